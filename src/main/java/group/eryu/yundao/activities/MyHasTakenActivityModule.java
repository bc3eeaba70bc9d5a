/*
 * Declares that MyHasTakenActivity gets its own Dagger injector subcomponent, so
 * AndroidInjection.inject can fill its injected fields.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * [MyHasTakenActivity] contributor module for Dagger.
 **/
@Module
public abstract class MyHasTakenActivityModule {

    @ContributesAndroidInjector()
    public abstract MyHasTakenActivity contributeMyHasTakenActivity();


}
