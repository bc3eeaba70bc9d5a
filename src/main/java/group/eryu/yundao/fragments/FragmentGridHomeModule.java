package group.eryu.yundao.fragments;

import dagger.Module;

/**
 * Declares the home grid fragment for Dagger's Android injection.
 */
@Module
public abstract class FragmentGridHomeModule {

    /**
     * Its generated counterpart adds the FragmentGridHome injector factory.
     */
    public abstract FragmentGridHome contributeFragmentGridHome();

}
