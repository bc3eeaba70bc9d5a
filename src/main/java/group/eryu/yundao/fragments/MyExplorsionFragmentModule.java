/*
 * Registers MyExplorsionFragment with Dagger Android so AndroidSupportInjection.inject can fill
 * it.
 */
package group.eryu.yundao.fragments;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class MyExplorsionFragmentModule {

    @ContributesAndroidInjector
    public abstract MyExplorsionFragment contributeMyExplorsionFragment();
}
