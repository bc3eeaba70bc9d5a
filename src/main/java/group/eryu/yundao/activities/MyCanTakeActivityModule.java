/*
 * Makes Dagger generate an injector for MyCanTakeActivity, which fills its StatementController
 * field when onCreate calls AndroidInjection.inject.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * [MyCanTakeActivity] contributor module for Dagger.
 **/
@Module
public abstract class MyCanTakeActivityModule {

    @ContributesAndroidInjector()
    public abstract MyCanTakeActivity contributeMyCanTakeActivity();


}
