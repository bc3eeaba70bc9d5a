/*
 * Registers ConfirmRechargeActivity with Dagger's Android injection. The nested subcomponent
 * builds an injector for that one activity, and its Builder is bound into a class-keyed map as the
 * factory. AndroidInjection.inject in the activity's onCreate looks the factory up by the
 * activity's class and uses it to fill the @Inject fields.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the ConfirmRechargeActivity injector factory to the activity injector map, keyed by class, so
 * AndroidInjection.inject can find it.
 */
@Module(subcomponents = ConfirmRechargeActivityModule_ContributeConfirmRechargeActivity.ConfirmRechargeActivitySubcomponent.class)
public abstract class ConfirmRechargeActivityModule_ContributeConfirmRechargeActivity {
  /**
   * The private constructor keeps the class from being instantiated; Dagger only reads its
   * bindings.
   */
  private ConfirmRechargeActivityModule_ContributeConfirmRechargeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmRechargeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConfirmRechargeActivitySubcomponent.Builder builder);

  /**
   * As a subcomponent, it can use the bindings of the component that includes this module.
   */
  @Subcomponent
  public interface ConfirmRechargeActivitySubcomponent extends AndroidInjector<ConfirmRechargeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfirmRechargeActivity> {}
  }
}
