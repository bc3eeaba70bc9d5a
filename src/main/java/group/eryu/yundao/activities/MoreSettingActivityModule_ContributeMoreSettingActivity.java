/*
 * Registers MoreSettingActivity with Dagger's Android injection. The nested subcomponent builds
 * its injector, and the Builder is bound, keyed by the activity class, as the factory that
 * AndroidInjection.inject finds when the activity starts.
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
 * Adds the MoreSettingActivity injector factory to the activity injector map, keyed by class, so
 * AndroidInjection.inject can find it.
 */
@Module(subcomponents = MoreSettingActivityModule_ContributeMoreSettingActivity.MoreSettingActivitySubcomponent.class)
public abstract class MoreSettingActivityModule_ContributeMoreSettingActivity {
  /**
   * The private constructor keeps the module from being instantiated.
   */
  private MoreSettingActivityModule_ContributeMoreSettingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MoreSettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MoreSettingActivitySubcomponent.Builder builder);

  /**
   * As a subcomponent, it can use the bindings of the component that includes this module.
   */
  @Subcomponent
  public interface MoreSettingActivitySubcomponent extends AndroidInjector<MoreSettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MoreSettingActivity> {}
  }
}
