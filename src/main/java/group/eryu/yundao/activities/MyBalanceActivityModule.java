package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Listed in a component's modules so that AndroidInjection can inject MyBalanceActivity.
 */
@Module
public abstract class MyBalanceActivityModule {

    /**
     * Has Dagger generate an injector subcomponent for MyBalanceActivity.
     */
    @ContributesAndroidInjector
    public abstract MyBalanceActivity contributeMyBalanceActivity();

}
