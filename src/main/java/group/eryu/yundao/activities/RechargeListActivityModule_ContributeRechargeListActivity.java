/*
 * Registers a subcomponent for RechargeListActivity with dagger.android by binding its builder
 * into the activity-keyed injector factory map. AndroidInjection.inject looks up the activity's
 * class there and uses the subcomponent to fill rechargeController.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = RechargeListActivityModule_ContributeRechargeListActivity.RechargeListActivitySubcomponent.class
)
public abstract class RechargeListActivityModule_ContributeRechargeListActivity {
  /**
   * Holds only Dagger declarations and is never instantiated.
   */
  private RechargeListActivityModule_ContributeRechargeListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RechargeListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RechargeListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RechargeListActivitySubcomponent extends AndroidInjector<RechargeListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RechargeListActivity> {}
  }
}
