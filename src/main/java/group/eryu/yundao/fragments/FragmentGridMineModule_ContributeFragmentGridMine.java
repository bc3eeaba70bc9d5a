/*
 * Dagger module derived from contributeFragmentGridMine. It declares a subcomponent that injects
 * FragmentGridMine, and binds that subcomponent's Builder into the map of fragment injector
 * factories under the FragmentGridMine class key. AndroidSupportInjection.inject looks up the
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

@Module(subcomponents = FragmentGridMineModule_ContributeFragmentGridMine.FragmentGridMineSubcomponent.class)
public abstract class FragmentGridMineModule_ContributeFragmentGridMine {
  /**
   * The private constructor means the class is never instantiated; only its abstract binding
   * declarations are used.
   */
  private FragmentGridMineModule_ContributeFragmentGridMine() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentGridMine.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentGridMineSubcomponent.Builder builder);

  @Subcomponent
  public interface FragmentGridMineSubcomponent extends AndroidInjector<FragmentGridMine> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentGridMine> {}
  }
}
