/*
 * Hooks MyPackageListFragment into Dagger's Android injector map. A subcomponent that injects the
 * fragment is declared, and its builder is bound into a map keyed by the fragment class.
 * AndroidSupportInjection.inject uses that key to reach the injector that sets
 * packagingController.
 */
package group.eryu.yundao.fragments;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyPackageListFragmentModule_ContributeMyPackageListFragment.MyPackageListFragmentSubcomponent.class)
public abstract class MyPackageListFragmentModule_ContributeMyPackageListFragment {
    /**
     * The private constructor keeps the class from being instantiated; it only carries bindings.
     */
    private MyPackageListFragmentModule_ContributeMyPackageListFragment() {}

    @Binds
    @IntoMap
    @ClassKey(MyPackageListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MyPackageListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MyPackageListFragmentSubcomponent extends AndroidInjector<MyPackageListFragment> {
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MyPackageListFragment> {}
    }
}
