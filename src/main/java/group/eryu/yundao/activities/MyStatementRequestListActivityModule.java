/*
 * A Dagger module that gives MyStatementRequestListActivity its own injector, used by
 * AndroidInjection.inject in onCreate.
 */
package group.eryu.yundao.activities;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class MyStatementRequestListActivityModule {
    @ContributesAndroidInjector
    public abstract MyStatementRequestListActivity contributeMyStatementRequestListActivity();
}
