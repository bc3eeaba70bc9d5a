/*
 * Puts WelcomeActivity's subcomponent builder into the map of injector factories keyed by activity
 * class, where AndroidInjection.inject in WelcomeActivity.onCreate finds it.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WelcomeActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.class
)
public abstract class WelcomeActivityModule_ContributeWelcomeActivity {
  /**
   * Never instantiated; only its abstract binding is used.
   */
  private WelcomeActivityModule_ContributeWelcomeActivity() {}

  /**
   * Without this entry AndroidInjection would find no factory for WelcomeActivity and its
   * controller fields could not be filled.
   */
  @Binds
  @IntoMap
  @ClassKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> {}
  }
}
