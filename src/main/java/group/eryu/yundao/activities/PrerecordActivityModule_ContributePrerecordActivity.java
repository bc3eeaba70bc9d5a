/*
 * Registers a subcomponent for PrerecordActivity with dagger.android by binding its builder into
 * the activity-keyed injector factory map. AndroidInjection.inject finds the activity's class
 * there and uses this subcomponent to inject it.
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
  subcomponents = PrerecordActivityModule_ContributePrerecordActivity.PrerecordActivitySubcomponent.class
)
public abstract class PrerecordActivityModule_ContributePrerecordActivity {
  /**
   * Holds only Dagger declarations and is never instantiated.
   */
  private PrerecordActivityModule_ContributePrerecordActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PrerecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PrerecordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PrerecordActivitySubcomponent extends AndroidInjector<PrerecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrerecordActivity> {}
  }
}
