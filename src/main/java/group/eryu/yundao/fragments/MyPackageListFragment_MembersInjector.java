/*
 * Fills MyPackageListFragment's packagingController from a Provider. injectMembers asks the
 * provider for an instance on each call and passes it to the static setter. That setter can also
 * be called directly with a ready controller, bypassing the provider.
 */
package group.eryu.yundao.fragments;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PackagingController;

import javax.inject.Provider;

public final class MyPackageListFragment_MembersInjector implements MembersInjector<MyPackageListFragment> {
  private final Provider<PackagingController> packagingControllerProvider;

  public MyPackageListFragment_MembersInjector(
      Provider<PackagingController> packagingControllerProvider) {
    this.packagingControllerProvider = packagingControllerProvider;
  }

  public static MembersInjector<MyPackageListFragment> create(
      Provider<PackagingController> packagingControllerProvider) {
    return new MyPackageListFragment_MembersInjector(packagingControllerProvider);
  }

  @Override
  public void injectMembers(MyPackageListFragment instance) {
    // get() runs once per injection, so whether fragments share one controller depends on how the
    // provider is scoped.
    injectPackagingController(instance, packagingControllerProvider.get());
  }

  public static void injectPackagingController(MyPackageListFragment instance,
      PackagingController packagingController) {
    instance.packagingController = packagingController;
  }
}
