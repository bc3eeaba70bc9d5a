/*
 * Registers MyPackageListFragment with Dagger Android so its PackagingController can be injected.
 */
package group.eryu.yundao.fragments;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class MyPackageListFragmentModule {

    @ContributesAndroidInjector
    public abstract MyPackageListFragment contributeMyPackageListFragment();
}
