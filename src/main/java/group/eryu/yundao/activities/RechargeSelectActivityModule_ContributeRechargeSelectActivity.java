/*
 * Registers a subcomponent for RechargeSelectActivity and binds its builder into the map of
 * activity injector factories keyed by class. AndroidInjection.inject uses this map to find the
 * injector for this activity.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RechargeSelectActivityModule_ContributeRechargeSelectActivity.RechargeSelectActivitySubcomponent.class)
public abstract class RechargeSelectActivityModule_ContributeRechargeSelectActivity {
  /**
   * Private constructor: the class is only read through its annotations and is never instantiated.
   */
  private RechargeSelectActivityModule_ContributeRechargeSelectActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RechargeSelectActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RechargeSelectActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RechargeSelectActivitySubcomponent extends AndroidInjector<RechargeSelectActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RechargeSelectActivity> {}
  }
}
