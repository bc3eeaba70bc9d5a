package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * If this module is not in the graph, injecting LoginActivity throws for lack of a factory.
 */
@Module
public abstract class LoginActivityModule {

    /**
     * Has Dagger generate an injector subcomponent for LoginActivity.
     */
    @ContributesAndroidInjector
    public abstract LoginActivity contributeLoginActivity();

}
