/*
 * Hooks MyExplorsionFragment into Dagger's Android injector map. A subcomponent that injects the
 * fragment is declared, and its builder is bound into a map keyed by the fragment class.
 * AndroidSupportInjection.inject looks the fragment up in that map to find its injector.
 */
package group.eryu.yundao.fragments;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyExplorsionFragmentModule_ContributeMyExplorsionFragment.MyExplorsionFragmentSubcomponent.class)
public abstract class MyExplorsionFragmentModule_ContributeMyExplorsionFragment {
    /**
     * The private constructor keeps the class from being instantiated; it only carries bindings.
     */
    private MyExplorsionFragmentModule_ContributeMyExplorsionFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MyExplorsionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyExplorsionFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MyExplorsionFragmentSubcomponent extends AndroidInjector<MyExplorsionFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MyExplorsionFragment> {}
    }
}
