/*
 * Declares that MyNotificationActivity gets its own Dagger injector subcomponent, so
 * AndroidInjection.inject can fill its injected fields.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * [MyNotificationActivity] contributor module for Dagger.
 **/
@Module
public abstract class MyNotificationActivityModule {

    @ContributesAndroidInjector()
    public abstract MyNotificationActivity contributeMyNotificationActivity();


}
