/*
 * Registers GetExplorsionFragment with Dagger's Android injection so
 * AndroidSupportInjection.inject can fill its fields.
 */
package group.eryu.yundao.fragments;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class GetExplorsionFragmentModule {

    @ContributesAndroidInjector
    public abstract GetExplorsionFragment contributeGetExplorsionFragment();

}
