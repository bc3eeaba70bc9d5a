/*
 * Has Dagger generate an Android injector subcomponent for FragmentGridHome.
 */
package group.eryu.yundao.fragments;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentGridHomeModule {

    @ContributesAndroidInjector
    public abstract FragmentGridHome contributeFragmentGridHome();

}
