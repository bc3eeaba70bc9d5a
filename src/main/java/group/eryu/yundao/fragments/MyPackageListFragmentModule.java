package group.eryu.yundao.fragments;

/**
 * Dagger module that declares the injector contribution for MyPackageListFragment.
 */
@dagger.Module
public abstract class MyPackageListFragmentModule {

    public abstract MyPackageListFragment contributeMyPackageListFragment();
}
