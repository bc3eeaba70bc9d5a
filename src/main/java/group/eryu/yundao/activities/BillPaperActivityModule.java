/*
 * Asks Dagger for a BillPaperActivity injector used by AndroidInjection.inject.
 */
package group.eryu.yundao.activities;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class BillPaperActivityModule {

    @ContributesAndroidInjector
    public abstract BillPaperActivity contributeBillPaperActivity();
}
