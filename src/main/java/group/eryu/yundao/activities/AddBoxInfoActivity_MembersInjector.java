/*
 * Sets the PackagingController field of an AddBoxInfoActivity. injectMembers takes a value from
 * the stored provider and passes it to the static setter, which writes the package-visible field
 * directly.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PackagingController;

import javax.inject.Provider;

public final class AddBoxInfoActivity_MembersInjector implements MembersInjector<AddBoxInfoActivity> {
  private final Provider<PackagingController> packagingControllerProvider;

  public AddBoxInfoActivity_MembersInjector(Provider<PackagingController> packagingControllerProvider) {
    this.packagingControllerProvider = packagingControllerProvider;
  }

  public static MembersInjector<AddBoxInfoActivity> create(Provider<PackagingController> packagingControllerProvider) {
    return new AddBoxInfoActivity_MembersInjector(packagingControllerProvider);
  }

  @Override
  public void injectMembers(AddBoxInfoActivity instance) {
    // Provider.get() runs on every injection, so whether activities share one controller depends
    // on how the provider's binding is scoped.
    injectPackagingController(instance, packagingControllerProvider.get());
  }

  public static void injectPackagingController(AddBoxInfoActivity instance, PackagingController packagingController) {
    instance.packagingController = packagingController;
  }
}
