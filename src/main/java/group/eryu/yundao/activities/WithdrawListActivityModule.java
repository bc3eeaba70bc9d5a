package group.eryu.yundao.activities;

import dagger.Module;

@Module
public abstract class WithdrawListActivityModule {
    /**
     * Declares the injector for WithdrawListActivity.
     */
    public abstract WithdrawListActivity contributeWithdrawListActivity();
}
