/*
 * Puts a subcomponent builder for MyPrerecordListFragment into Dagger's map of fragment injector
 * factories, keyed by the fragment class. AndroidSupportInjection.inject looks up this factory by
 * the fragment's class, builds the subcomponent, and injects the fragment's fields through it.
 */
package group.eryu.yundao.fragments;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyPrerecordListFragmentModule_ContributeMyPrerecordListFragment.MyPrerecordListFragmentSubcomponent.class)
public abstract class MyPrerecordListFragmentModule_ContributeMyPrerecordListFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated, since Dagger only
   * reads its annotations.
   */
  private MyPrerecordListFragmentModule_ContributeMyPrerecordListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MyPrerecordListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyPrerecordListFragmentSubcomponent.Builder builder);

  /**
   * A fresh subcomponent is built for each injection, through the Builder bound above.
   */
  @Subcomponent
  public interface MyPrerecordListFragmentSubcomponent extends AndroidInjector<MyPrerecordListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyPrerecordListFragment> {}
  }
}
