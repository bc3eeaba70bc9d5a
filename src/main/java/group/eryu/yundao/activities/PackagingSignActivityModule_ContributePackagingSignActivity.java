/*
 * Declares the Dagger subcomponent that injects PackagingSignActivity. It binds that
 * subcomponent's Builder into the injector-factory map, keyed by the activity class, where
 * AndroidInjection.inject finds it.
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
    subcomponents = PackagingSignActivityModule_ContributePackagingSignActivity.PackagingSignActivitySubcomponent.class
)
public abstract class PackagingSignActivityModule_ContributePackagingSignActivity {
  /**
   * The class only holds Dagger declarations and is never instantiated.
   */
  private PackagingSignActivityModule_ContributePackagingSignActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PackagingSignActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PackagingSignActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PackagingSignActivitySubcomponent extends AndroidInjector<PackagingSignActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PackagingSignActivity> {
    }
  }
}
