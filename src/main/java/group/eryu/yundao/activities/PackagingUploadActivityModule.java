package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module that has an injector created for PackagingUploadActivity, which
 * AndroidInjection.inject uses in that activity's onCreate.
 */
@Module
public abstract class PackagingUploadActivityModule {

    @ContributesAndroidInjector
    public abstract PackagingUploadActivity contributePackagingUploadActivity();

}
