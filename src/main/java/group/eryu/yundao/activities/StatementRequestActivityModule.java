/*
 * Declares StatementRequestActivity as a target for AndroidInjection.inject field injection.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class StatementRequestActivityModule {

    @ContributesAndroidInjector
    public abstract StatementRequestActivity contributeStatementRequestActivity();
}
