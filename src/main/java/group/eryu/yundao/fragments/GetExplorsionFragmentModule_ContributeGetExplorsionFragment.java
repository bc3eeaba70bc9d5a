/*
 * Declares the Dagger subcomponent that injects GetExplorsionFragment and puts its builder into
 * the map of fragment injector factories that AndroidSupportInjection.inject looks up. The builder
 * is bound as the factory, so each inject call builds the subcomponent and injects the given
 * fragment.
 */
package group.eryu.yundao.fragments;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = GetExplorsionFragmentModule_ContributeGetExplorsionFragment.GetExplorsionFragmentSubcomponent.class
)
public abstract class GetExplorsionFragmentModule_ContributeGetExplorsionFragment {
    private GetExplorsionFragmentModule_ContributeGetExplorsionFragment() {
    }

    /**
     * The map key is the fragment's class, so inject finds this factory by the runtime class of
     * the fragment passed in.
     */
    @Binds
    @IntoMap
    @FragmentKey(GetExplorsionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GetExplorsionFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface GetExplorsionFragmentSubcomponent extends AndroidInjector<GetExplorsionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GetExplorsionFragment> {
            public Builder() {
            }
        }
    }
}
