/*
 * Registers PackagingSignActivity with dagger-android, so AndroidInjection.inject in its onCreate
 * can set its controller fields.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PackagingSignActivityModule {

    @ContributesAndroidInjector
    public abstract PackagingSignActivity contributePackagingSignActivity();

}
