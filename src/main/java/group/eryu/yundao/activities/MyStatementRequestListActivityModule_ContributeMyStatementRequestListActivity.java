/*
 * Puts a subcomponent builder for MyStatementRequestListActivity into Dagger's map of injector
 * factories, keyed by activity class. AndroidInjection.inject finds it there, and the resulting
 * AndroidInjector fills the activity's @Inject fields, such as statementController.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyStatementRequestListActivityModule_ContributeMyStatementRequestListActivity.MyStatementRequestListActivitySubcomponent.class)
public abstract class MyStatementRequestListActivityModule_ContributeMyStatementRequestListActivity {
  /**
   * Only holds declarations and is never instantiated.
   */
  private MyStatementRequestListActivityModule_ContributeMyStatementRequestListActivity() {}

  /**
   * Maps the MyStatementRequestListActivity class to this builder; a duplicate key for the same
   * class makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyStatementRequestListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyStatementRequestListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyStatementRequestListActivitySubcomponent extends AndroidInjector<MyStatementRequestListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyStatementRequestListActivity> {}
  }
}
