/*
 * Dagger module asking dagger.android to generate an injector subcomponent for
 * ExplorsionListFragment.
 */
package group.eryu.yundao.fragments;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ExplorsionListFragmentModule {
    @ContributesAndroidInjector
    public abstract ExplorsionListFragment contributeExplorsionListFragment();
}
