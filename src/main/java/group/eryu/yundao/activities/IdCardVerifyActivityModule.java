/*
 * Asks Dagger to build the injector that AndroidInjection.inject uses for IdCardVerifyActivity.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class IdCardVerifyActivityModule {
    @ContributesAndroidInjector
    public abstract IdCardVerifyActivity contributeIdCardVerifyActivity();
}
