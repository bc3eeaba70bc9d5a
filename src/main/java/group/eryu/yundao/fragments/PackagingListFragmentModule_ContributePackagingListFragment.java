/*
 * Declares a subcomponent for PackagingListFragment and binds its builder into the map of injector
 * factories, keyed by the fragment class. Dagger's Android injection looks that key up when the
 * fragment calls inject.
 */
package group.eryu.yundao.fragments;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PackagingListFragmentModule_ContributePackagingListFragment.PackagingListFragmentSubcomponent.class)
public abstract class PackagingListFragmentModule_ContributePackagingListFragment {
  /**
   * The private constructor means the class is never instantiated; it only carries module
   * declarations.
   */
  private PackagingListFragmentModule_ContributePackagingListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PackagingListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PackagingListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PackagingListFragmentSubcomponent extends AndroidInjector<PackagingListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PackagingListFragment> {}
  }
}
