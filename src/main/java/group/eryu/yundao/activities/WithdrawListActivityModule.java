/*
 * Dagger module that gets a member-injecting subcomponent made for WithdrawListActivity through
 * ContributesAndroidInjector.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WithdrawListActivityModule {
    @ContributesAndroidInjector
    public abstract WithdrawListActivity contributeWithdrawListActivity();
}
