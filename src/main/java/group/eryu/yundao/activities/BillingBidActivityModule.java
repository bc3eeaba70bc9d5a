/*
 * Declares a contribution so AndroidInjection.inject can fill BillingBidActivity's injected
 * fields.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * [BillingBidActivity] contributor module for Dagger.
 **/
@Module
public abstract class BillingBidActivityModule {

    @ContributesAndroidInjector
    public abstract BillingBidActivity contributeBillingBidActivity();
}
