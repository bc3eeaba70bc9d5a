/*
 * Binds the ConsumeListActivity subcomponent builder into the activity-keyed injector factory map,
 * where AndroidInjection.inject finds the factory that fills the activity's injected fields.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConsumeListActivityModule_ContributeConsumeListActivity.ConsumeListActivitySubcomponent.class)
public abstract class ConsumeListActivityModule_ContributeConsumeListActivity {
  /**
   * Private constructor: the class only carries bindings and cannot be instantiated from outside.
   */
  private ConsumeListActivityModule_ContributeConsumeListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ConsumeListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConsumeListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ConsumeListActivitySubcomponent extends AndroidInjector<ConsumeListActivity> {
    /**
     * Builder whose instance serves as the injector factory bound above.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConsumeListActivity> {}
  }
}
