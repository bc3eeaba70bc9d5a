/*
 * A Dagger module that gives PackageSearchActivity its own injector for AndroidInjection.inject.
 */
package group.eryu.yundao.activities;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class PackageSearchActivityModule {
    @ContributesAndroidInjector
    public abstract PackageSearchActivity contributePackageSearchActivity();
}
