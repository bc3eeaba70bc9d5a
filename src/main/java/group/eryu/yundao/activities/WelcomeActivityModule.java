/*
 * Dagger module whose ContributesAndroidInjector method gets a member-injecting subcomponent made
 * for WelcomeActivity.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WelcomeActivityModule {

    @ContributesAndroidInjector
    public abstract WelcomeActivity contributeWelcomeActivity();

}
