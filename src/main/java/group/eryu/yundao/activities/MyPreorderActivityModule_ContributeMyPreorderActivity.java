/*
 * Puts a subcomponent builder for MyPreorderActivity into Dagger's map of injector factories,
 * keyed by activity class. AndroidInjection.inject looks up that map when the activity is created.
 * The subcomponent is an AndroidInjector for that one activity type, and its builder serves as the
 * factory.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyPreorderActivityModule_ContributeMyPreorderActivity.MyPreorderActivitySubcomponent.class)
public abstract class MyPreorderActivityModule_ContributeMyPreorderActivity {
  /**
   * The class only carries module declarations and is never instantiated.
   */
  private MyPreorderActivityModule_ContributeMyPreorderActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MyPreorderActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyPreorderActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyPreorderActivitySubcomponent extends AndroidInjector<MyPreorderActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyPreorderActivity> {}
  }
}
