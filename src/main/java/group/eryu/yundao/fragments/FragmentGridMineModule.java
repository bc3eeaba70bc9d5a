package group.eryu.yundao.fragments;

import dagger.Module;

/**
 * Declares the "mine" grid fragment for Dagger's Android injection.
 */
@Module
public abstract class FragmentGridMineModule {

    /**
     * Its generated counterpart adds the FragmentGridMine injector factory.
     */
    public abstract FragmentGridMine contributeFragmentGridMine();

}
