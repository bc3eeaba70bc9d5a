package group.eryu.yundao.activities;

import dagger.Module;

@Module
public abstract class WelcomeActivityModule {

    /**
     * Declares the injector for WelcomeActivity.
     */
    public abstract WelcomeActivity contributeWelcomeActivity();

}
