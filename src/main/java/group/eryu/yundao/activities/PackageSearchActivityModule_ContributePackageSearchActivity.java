/*
 * Puts a subcomponent builder for PackageSearchActivity into Dagger's activity-keyed map of
 * injector factories. AndroidInjection.inject in that activity's onCreate looks up the map to
 * build its injector.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackageSearchActivityModule_ContributePackageSearchActivity.PackageSearchActivitySubcomponent.class)
public abstract class PackageSearchActivityModule_ContributePackageSearchActivity {
  /**
   * Carries only declarations and is never instantiated.
   */
  private PackageSearchActivityModule_ContributePackageSearchActivity() {}

  /**
   * The PackageSearchActivity class is the map key; a second entry for it would make Dagger reject
   * the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(PackageSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PackageSearchActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PackageSearchActivitySubcomponent extends AndroidInjector<PackageSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PackageSearchActivity> {}
  }
}
