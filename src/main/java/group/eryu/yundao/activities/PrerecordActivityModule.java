package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module that has an injector created for PrerecordActivity, used by
 * AndroidInjection.inject in its onCreate.
 */
@Module
public abstract class PrerecordActivityModule {

    @ContributesAndroidInjector
    public abstract PrerecordActivity contributePrerecordActivity();

}
