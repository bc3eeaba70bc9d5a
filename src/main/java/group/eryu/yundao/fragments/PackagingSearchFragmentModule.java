/*
 * Registers PackagingSearchFragment with Dagger's Android injection so that
 * AndroidSupportInjection.inject can fill its field.
 */
package group.eryu.yundao.fragments;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PackagingSearchFragmentModule {
    @ContributesAndroidInjector
    public abstract PackagingSearchFragment contributePackagingSearchFragment();
}
