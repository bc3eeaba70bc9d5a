package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module that has an injector created for RechargeListActivity, which
 * AndroidInjection.inject uses in its onCreate.
 */
@Module
public abstract class RechargeListActivityModule {

    @ContributesAndroidInjector
    public abstract RechargeListActivity contributeRechargeListActivity();

}
