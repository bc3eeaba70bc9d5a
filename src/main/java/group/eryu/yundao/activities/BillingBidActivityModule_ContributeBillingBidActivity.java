/*
 * Pairs a subcomponent for BillingBidActivity with a map entry whose value is that subcomponent's
 * Builder, acting as the activity's injector factory.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers BillingBidActivity's injector factory in the activity-keyed map that
 * AndroidInjection reads.
 */
@Module(subcomponents = BillingBidActivityModule_ContributeBillingBidActivity.BillingBidActivitySubcomponent.class)
public abstract class BillingBidActivityModule_ContributeBillingBidActivity {
  /**
   * The private constructor stops the module from being instantiated; it only carries
   * declarations.
   */
  private BillingBidActivityModule_ContributeBillingBidActivity() {}

  /**
   * The key must be the concrete activity class, because lookups use the instance's runtime class.
   */
  @Binds
  @IntoMap
  @ActivityKey(BillingBidActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BillingBidActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BillingBidActivitySubcomponent extends AndroidInjector<BillingBidActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BillingBidActivity> {}
  }
}
