/*
 * Has Dagger generate an Android injector subcomponent for FragmentGridMine.
 */
package group.eryu.yundao.fragments;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentGridMineModule {

    @ContributesAndroidInjector
    public abstract FragmentGridMine contributeFragmentGridMine();

}
