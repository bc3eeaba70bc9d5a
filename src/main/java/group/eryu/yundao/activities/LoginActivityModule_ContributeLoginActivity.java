/*
 * Registers LoginActivity with Dagger's Android injection. The nested subcomponent builds an
 * injector for LoginActivity, and its Builder is bound, keyed by the activity class, as the
 * factory that AndroidInjection.inject looks up.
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
 * Adds the LoginActivity injector factory to the activity injector map, keyed by class, so
 * AndroidInjection.inject can find it.
 */
@Module(subcomponents = LoginActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class LoginActivityModule_ContributeLoginActivity {
  /**
   * The private constructor stops instantiation; only the bindings are used.
   */
  private LoginActivityModule_ContributeLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  /**
   * As a subcomponent, it can draw on the bindings of the component that includes this module.
   */
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
