/*
 * Asks Dagger for an AddWithdrawActivity injector used by AndroidInjection.inject.
 */
package group.eryu.yundao.activities;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class AddWithdrawActivityModule {
    @ContributesAndroidInjector
    public abstract AddWithdrawActivity contributeAddWithdrawActivity();
}
