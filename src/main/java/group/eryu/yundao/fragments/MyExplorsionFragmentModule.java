package group.eryu.yundao.fragments;

/**
 * Dagger module that declares the injector contribution for MyExplorsionFragment.
 */
@dagger.Module
public abstract class MyExplorsionFragmentModule {

    public abstract MyExplorsionFragment contributeMyExplorsionFragment();
}
