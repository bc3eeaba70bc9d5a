/*
 * Registers a subcomponent for PackagingUploadActivity with dagger.android. Its builder is bound
 * into the injector factory map under the activity's class key. AndroidInjection.inject looks up
 * that class in the map and uses this subcomponent to fill the activity's injected fields.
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
  subcomponents = PackagingUploadActivityModule_ContributePackagingUploadActivity.PackagingUploadActivitySubcomponent.class
)
public abstract class PackagingUploadActivityModule_ContributePackagingUploadActivity {
  /**
   * The class only carries declarations for Dagger and is never instantiated.
   */
  private PackagingUploadActivityModule_ContributePackagingUploadActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PackagingUploadActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PackagingUploadActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PackagingUploadActivitySubcomponent extends AndroidInjector<PackagingUploadActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PackagingUploadActivity> {}
  }
}
