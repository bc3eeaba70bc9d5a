/*
 * Registers PackagingListFragment with Dagger's Android injection so that
 * AndroidSupportInjection.inject can fill its fields.
 */
package group.eryu.yundao.fragments;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PackagingListFragmentModule {
    @ContributesAndroidInjector
    public abstract PackagingListFragment contributePackagingListFragment();
}
