package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A component must include this module for the injector below to be used.
 */
@Module
public abstract class UserInfoEditActivityModule {

    /**
     * Has Dagger generate an injector subcomponent for UserInfoEditActivity.
     */
    @ContributesAndroidInjector
    public abstract UserInfoEditActivity contributeUserInfoEditActivity();

}
