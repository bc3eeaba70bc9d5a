/*
 * Puts MapActivity's subcomponent builder into Dagger's map of injector factories, keyed by the
 * MapActivity class. AndroidInjection.inject(this) finds that factory, builds a subcomponent and
 * injects the activity with it. The private constructor prevents instances.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MapActivityModule_ContributeMapActivity.MapActivitySubcomponent.class)
public abstract class MapActivityModule_ContributeMapActivity {
  private MapActivityModule_ContributeMapActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MapActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MapActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapActivity> {}
  }
}
