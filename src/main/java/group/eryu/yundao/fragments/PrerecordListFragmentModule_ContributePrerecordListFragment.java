/*
 * Adds an injector factory for PrerecordListFragment to Dagger's fragment injector map, keyed by
 * its class, so AndroidSupportInjection.inject can find it. The subcomponent's builder serves as
 * that factory, and the subcomponent supplies and injects the fragment's dependencies.
 */
package group.eryu.yundao.fragments;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PrerecordListFragmentModule_ContributePrerecordListFragment.PrerecordListFragmentSubcomponent.class)
public abstract class PrerecordListFragmentModule_ContributePrerecordListFragment {
  /**
   * The class only holds bindings and is never instantiated.
   */
  private PrerecordListFragmentModule_ContributePrerecordListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PrerecordListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PrerecordListFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent that injects {@linkplain PrerecordListFragment}.
   */
  @Subcomponent
  public interface PrerecordListFragmentSubcomponent extends AndroidInjector<PrerecordListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrerecordListFragment> {}
  }
}
