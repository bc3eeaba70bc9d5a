/*
 * Dagger module asking dagger.android to generate an injector subcomponent for
 * DoneExplorsionFragment.
 */
package group.eryu.yundao.fragments;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DoneExplorsionFragmentModule {
    @ContributesAndroidInjector
    public abstract DoneExplorsionFragment contributeDoneExplorsionFragment();
}
