/*
 * Sets the single @Inject PackagingController field of PackagingSearchFragment. Each injectMembers
 * call takes one instance from the provider and writes it directly into the package-visible field.
 * The static injectPackagingController does the same assignment for a controller supplied by the
 * caller.
 */
package group.eryu.yundao.fragments;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PackagingController;

import javax.inject.Provider;

public final class PackagingSearchFragment_MembersInjector
    implements MembersInjector<PackagingSearchFragment> {
  private final Provider<PackagingController> packagingControllerProvider;

  public PackagingSearchFragment_MembersInjector(
      Provider<PackagingController> packagingControllerProvider) {
    this.packagingControllerProvider = packagingControllerProvider;
  }

  public static MembersInjector<PackagingSearchFragment> create(
      Provider<PackagingController> packagingControllerProvider) {
    return new PackagingSearchFragment_MembersInjector(packagingControllerProvider);
  }

  @Override
  public void injectMembers(PackagingSearchFragment instance) {
    injectPackagingController(instance, packagingControllerProvider.get());
  }

  public static void injectPackagingController(
      PackagingSearchFragment instance, PackagingController packagingController) {
    instance.packagingController = packagingController;
  }
}
