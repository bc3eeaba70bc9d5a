/*
 * Dagger module derived from contributeFragmentGridHome. It declares a subcomponent that injects
 * FragmentGridHome, and binds that subcomponent's Builder into the map of fragment injector
 * factories under the FragmentGridHome class key. AndroidSupportInjection.inject looks up the
 * fragment's injector through that map.
 */
package group.eryu.yundao.fragments;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentGridHomeModule_ContributeFragmentGridHome.FragmentGridHomeSubcomponent.class)
public abstract class FragmentGridHomeModule_ContributeFragmentGridHome {
  /**
   * The private constructor means the class is never instantiated; only its abstract binding
   * declarations are used.
   */
  private FragmentGridHomeModule_ContributeFragmentGridHome() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentGridHome.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentGridHomeSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentGridHomeSubcomponent extends AndroidInjector<FragmentGridHome> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentGridHome> {}
  }
}
