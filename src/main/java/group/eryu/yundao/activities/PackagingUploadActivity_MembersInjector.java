/*
 * Fills the two injected controller fields of PackagingUploadActivity from providers.
 * injectMembers asks each provider for an instance, the packaging controller first and then the
 * prerecord one, and assigns each directly to its field. That direct assignment is why those
 * fields cannot be private. The static inject methods can set one field on its own.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;

import javax.inject.Provider;

public final class PackagingUploadActivity_MembersInjector
    implements MembersInjector<PackagingUploadActivity> {
  private final Provider<PackagingController> packagingControllerProvider;

  private final Provider<PrerecordController> prerecordControllerProvider;

  public PackagingUploadActivity_MembersInjector(
      Provider<PackagingController> packagingControllerProvider,
      Provider<PrerecordController> prerecordControllerProvider) {
    this.packagingControllerProvider = packagingControllerProvider;
    this.prerecordControllerProvider = prerecordControllerProvider;
  }

  public static MembersInjector<PackagingUploadActivity> create(
      Provider<PackagingController> packagingControllerProvider,
      Provider<PrerecordController> prerecordControllerProvider) {
    return new PackagingUploadActivity_MembersInjector(
        packagingControllerProvider, prerecordControllerProvider);
  }

  @Override
  public void injectMembers(PackagingUploadActivity instance) {
    // A fresh get() runs on each injection. Whether the returned controllers are shared instances
    // depends on the providers' bindings.
    injectPackagingController(instance, packagingControllerProvider.get());
    injectPrerecordController(instance, prerecordControllerProvider.get());
  }

  public static void injectPackagingController(
      PackagingUploadActivity instance, PackagingController packagingController) {
    instance.packagingController = packagingController;
  }

  public static void injectPrerecordController(
      PackagingUploadActivity instance, PrerecordController prerecordController) {
    instance.prerecordController = prerecordController;
  }
}
