package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * This module must be included in the app's component for AndroidInjection.inject to work on
 * UserInfoActivity.
 */
@Module
public abstract class UserInfoActivityModule {

    /**
     * Has Dagger generate an injector subcomponent for UserInfoActivity.
     */
    @ContributesAndroidInjector
    public abstract UserInfoActivity contributeUserInfoActivity();

}
