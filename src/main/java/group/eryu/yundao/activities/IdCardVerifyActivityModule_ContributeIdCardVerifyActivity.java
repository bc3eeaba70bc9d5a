/*
 * Registers a subcomponent builder for IdCardVerifyActivity in Dagger's map of activity injector
 * factories, keyed by the activity class. AndroidInjection.inject looks up this key to inject the
 * activity.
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
    subcomponents =
        IdCardVerifyActivityModule_ContributeIdCardVerifyActivity
            .IdCardVerifyActivitySubcomponent.class
)
public abstract class IdCardVerifyActivityModule_ContributeIdCardVerifyActivity {
  /**
   * The private constructor prevents instances; Dagger uses only the abstract binding.
   */
  private IdCardVerifyActivityModule_ContributeIdCardVerifyActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(IdCardVerifyActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(IdCardVerifyActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface IdCardVerifyActivitySubcomponent extends AndroidInjector<IdCardVerifyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IdCardVerifyActivity> {}
  }
}
