/*
 * Binds the ExplorsionActivity subcomponent builder into the activity-keyed injector factory map,
 * which AndroidInjection.inject in onCreate uses to inject the activity.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ExplorsionActivityModule_ContributeExplorsionActivity.ExplorsionActivitySubcomponent.class)
public abstract class ExplorsionActivityModule_ContributeExplorsionActivity {
  /**
   * Private constructor: the class only carries bindings and cannot be instantiated from outside.
   */
  private ExplorsionActivityModule_ContributeExplorsionActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ExplorsionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ExplorsionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ExplorsionActivitySubcomponent extends AndroidInjector<ExplorsionActivity> {
    /**
     * Builder instance that serves as the injector factory bound above.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExplorsionActivity> {}
  }
}
