/*
 * Dagger module that puts ExplorsionListFragment's subcomponent builder into the class-keyed map
 * of injector factories. AndroidSupportInjection.inject in onCreateView finds the fragment's
 * injector through that map.
 */
package group.eryu.yundao.fragments;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ExplorsionListFragmentModule_ContributeExplorsionListFragment.ExplorsionListFragmentSubcomponent.class)
public abstract class ExplorsionListFragmentModule_ContributeExplorsionListFragment {
  /**
   * Private constructor on an abstract class, so no instance is ever made; Dagger only reads the
   * annotations.
   */
  private ExplorsionListFragmentModule_ContributeExplorsionListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ExplorsionListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ExplorsionListFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent whose injector fills an ExplorsionListFragment's injected members, which here is
   * explorsionController.
   */
  @Subcomponent
  public interface ExplorsionListFragmentSubcomponent extends AndroidInjector<ExplorsionListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExplorsionListFragment> {
    }
  }
}
