/*
 * Registers a StatementRequestActivity subcomponent and binds its builder, keyed by that
 * activity's class, into the map of activity injector factories. AndroidInjection.inject uses that
 * map to find and run this activity's injector.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StatementRequestActivityModule_ContributeStatementRequestActivity.StatementRequestActivitySubcomponent.class)
public abstract class StatementRequestActivityModule_ContributeStatementRequestActivity {
  /**
   * The private constructor keeps the module from being instantiated.
   */
  private StatementRequestActivityModule_ContributeStatementRequestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StatementRequestActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StatementRequestActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface StatementRequestActivitySubcomponent extends AndroidInjector<StatementRequestActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StatementRequestActivity> {}
  }
}
