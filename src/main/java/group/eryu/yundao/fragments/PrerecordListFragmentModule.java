/*
 * Dagger module that makes PrerecordListFragment injectable through AndroidSupportInjection.
 */
package group.eryu.yundao.fragments;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PrerecordListFragmentModule {
    @ContributesAndroidInjector
    public abstract PrerecordListFragment contributePrerecordListFragment();
}
