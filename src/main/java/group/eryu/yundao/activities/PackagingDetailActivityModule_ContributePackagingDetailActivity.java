/*
 * Puts a subcomponent builder for PackagingDetailActivity into Dagger's map of injector factories,
 * keyed by activity class. AndroidInjection.inject finds it there, and the injector it builds
 * fills the activity's packaging, prerecord and user controller fields.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PackagingDetailActivityModule_ContributePackagingDetailActivity.PackagingDetailActivitySubcomponent.class)
public abstract class PackagingDetailActivityModule_ContributePackagingDetailActivity {
  /**
   * Only holds declarations and is never instantiated.
   */
  private PackagingDetailActivityModule_ContributePackagingDetailActivity() {}

  /**
   * Keyed by the PackagingDetailActivity class; Dagger rejects a graph that has two entries for
   * one key.
   */
  @Binds
  @IntoMap
  @ActivityKey(PackagingDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PackagingDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PackagingDetailActivitySubcomponent extends AndroidInjector<PackagingDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PackagingDetailActivity> {}
  }
}
