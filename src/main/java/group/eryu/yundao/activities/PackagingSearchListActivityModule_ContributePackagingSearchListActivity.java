/*
 * Declares the Dagger subcomponent for PackagingSearchListActivity. It binds that subcomponent's
 * Builder into the injector-factory map under the activity's class, which is the entry
 * AndroidInjection.inject looks up for that activity.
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
    subcomponents = PackagingSearchListActivityModule_ContributePackagingSearchListActivity.PackagingSearchListActivitySubcomponent.class
)
public abstract class PackagingSearchListActivityModule_ContributePackagingSearchListActivity {
  /**
   * The class only carries Dagger declarations and is never instantiated.
   */
  private PackagingSearchListActivityModule_ContributePackagingSearchListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PackagingSearchListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PackagingSearchListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PackagingSearchListActivitySubcomponent extends AndroidInjector<PackagingSearchListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PackagingSearchListActivity> {
    }
  }
}
