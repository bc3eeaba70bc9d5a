/*
 * Registers PackagingSearchListActivity with dagger-android, so AndroidInjection.inject can fill
 * the activity's @Inject fields.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PackagingSearchListActivityModule {

    @ContributesAndroidInjector
    public abstract PackagingSearchListActivity contributePackagingSearchListActivity();

}
