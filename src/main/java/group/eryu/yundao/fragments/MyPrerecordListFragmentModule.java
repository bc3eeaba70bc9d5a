/*
 * Declares a Dagger module whose contributor method lets AndroidSupportInjection inject
 * MyPrerecordListFragment.
 */
package group.eryu.yundao.fragments;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MyPrerecordListFragmentModule {
    @ContributesAndroidInjector
    public abstract MyPrerecordListFragment contributeMyPrerecordListFragment();
}
