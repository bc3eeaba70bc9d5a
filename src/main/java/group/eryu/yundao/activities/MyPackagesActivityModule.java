/*
 * Declares that MyPackagesActivity gets its own Dagger injector subcomponent, so
 * AndroidInjection.inject can run for it.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * [MyPackagesActivity] contributor module for Dagger.
 **/
@Module
public abstract class MyPackagesActivityModule {

    @ContributesAndroidInjector()
    public abstract MyPackagesActivity contributeMyPackagesActivity();


}
