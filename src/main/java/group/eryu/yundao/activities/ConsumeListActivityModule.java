/*
 * Dagger module asking dagger-android to generate an injector subcomponent for
 * ConsumeListActivity.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ConsumeListActivityModule {
    @ContributesAndroidInjector()
    public abstract ConsumeListActivity contributeConsumeListActivity();
}
