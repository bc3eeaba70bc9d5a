/*
 * A Dagger module that gives MyPreorderActivity its own injector for AndroidInjection.inject.
 */
package group.eryu.yundao.activities;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class MyPreorderActivityModule {
    @ContributesAndroidInjector
    public abstract MyPreorderActivity contributeMyPreorderActivity();
}
