/*
 * Declares a subcomponent for PackagingSearchFragment and binds its builder into the map of
 * injector factories, keyed by the fragment class. Dagger's Android injection looks that key up
 * when the fragment calls inject.
 */
package group.eryu.yundao.fragments;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PackagingSearchFragmentModule_ContributePackagingSearchFragment.PackagingSearchFragmentSubcomponent.class)
public abstract class PackagingSearchFragmentModule_ContributePackagingSearchFragment {
  /**
   * The private constructor means the class is never instantiated; it only carries module
   * declarations.
   */
  private PackagingSearchFragmentModule_ContributePackagingSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PackagingSearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PackagingSearchFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PackagingSearchFragmentSubcomponent extends AndroidInjector<PackagingSearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PackagingSearchFragment> {}
  }
}
