/*
 * Dagger module that puts DoneExplorsionFragment's subcomponent builder into the class-keyed map
 * of injector factories. AndroidSupportInjection.inject looks the fragment's class up in that map
 * at runtime to find its injector.
 */
package group.eryu.yundao.fragments;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DoneExplorsionFragmentModule_ContributeDoneExplorsionFragment.DoneExplorsionFragmentSubcomponent.class)
public abstract class DoneExplorsionFragmentModule_ContributeDoneExplorsionFragment {
  /**
   * Private constructor on an abstract class, so no instance is ever made; Dagger only reads the
   * annotations.
   */
  private DoneExplorsionFragmentModule_ContributeDoneExplorsionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DoneExplorsionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DoneExplorsionFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent whose injector fills the injected members of a DoneExplorsionFragment.
   */
  @Subcomponent
  public interface DoneExplorsionFragmentSubcomponent extends AndroidInjector<DoneExplorsionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DoneExplorsionFragment> {
    }
  }
}
