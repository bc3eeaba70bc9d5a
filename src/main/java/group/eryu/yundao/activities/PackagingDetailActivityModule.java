/*
 * A Dagger module that gives PackagingDetailActivity its own injector for AndroidInjection.inject.
 */
package group.eryu.yundao.activities;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class PackagingDetailActivityModule {
    @ContributesAndroidInjector
    public abstract PackagingDetailActivity contributePackagingDetailActivity();
}
