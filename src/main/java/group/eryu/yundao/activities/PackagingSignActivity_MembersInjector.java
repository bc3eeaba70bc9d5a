/*
 * Sets the two @Inject controller fields of PackagingSignActivity. One provider per field is
 * stored at construction. Each injectMembers call takes one value from each provider, prerecord
 * first and then packaging, and assigns it through the static setters, which write the non-private
 * fields directly.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;

import javax.inject.Provider;

public final class PackagingSignActivity_MembersInjector implements MembersInjector<PackagingSignActivity> {
  private final Provider<PrerecordController> prerecordControllerProvider;

  private final Provider<PackagingController> packagingControllerProvider;

  public PackagingSignActivity_MembersInjector(
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<PackagingController> packagingControllerProvider) {
    this.prerecordControllerProvider = prerecordControllerProvider;
    this.packagingControllerProvider = packagingControllerProvider;
  }

  public static MembersInjector<PackagingSignActivity> create(
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<PackagingController> packagingControllerProvider) {
    return new PackagingSignActivity_MembersInjector(prerecordControllerProvider, packagingControllerProvider);
  }

  @Override
  public void injectMembers(PackagingSignActivity instance) {
    injectPrerecordController(instance, prerecordControllerProvider.get());
    injectPackagingController(instance, packagingControllerProvider.get());
  }

  public static void injectPrerecordController(PackagingSignActivity instance,
      PrerecordController prerecordController) {
    instance.prerecordController = prerecordController;
  }

  public static void injectPackagingController(PackagingSignActivity instance,
      PackagingController packagingController) {
    instance.packagingController = packagingController;
  }
}
