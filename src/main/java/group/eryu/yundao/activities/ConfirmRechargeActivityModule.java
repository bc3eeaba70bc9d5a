package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * If this module is not in the graph, AndroidInjection.inject finds no injector for
 * ConfirmRechargeActivity and throws.
 */
@Module
public abstract class ConfirmRechargeActivityModule {

    /**
     * Has Dagger generate an injector subcomponent for ConfirmRechargeActivity.
     */
    @ContributesAndroidInjector
    public abstract ConfirmRechargeActivity contributeConfirmRechargeActivity();

}
