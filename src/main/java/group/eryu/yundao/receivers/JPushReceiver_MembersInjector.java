/*
 * Fills JPushReceiver's injected fields by taking one instance from each provider and assigning it
 * directly. Because the fields are assigned directly, they must not be private.
 */
package group.eryu.yundao.receivers;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;

import javax.inject.Provider;

public final class JPushReceiver_MembersInjector implements MembersInjector<JPushReceiver> {
  /**
   * Providers are asked on each injectMembers call, so their scoping decides whether receivers
   * share a controller.
   */
  private final Provider<PrerecordController> prerecordControllerProvider;

  private final Provider<PackagingController> packagingControllerProvider;

  public JPushReceiver_MembersInjector(Provider<PrerecordController> prerecordControllerProvider,
      Provider<PackagingController> packagingControllerProvider) {
    this.prerecordControllerProvider = prerecordControllerProvider;
    this.packagingControllerProvider = packagingControllerProvider;
  }

  public static MembersInjector<JPushReceiver> create(
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<PackagingController> packagingControllerProvider) {
    return new JPushReceiver_MembersInjector(prerecordControllerProvider, packagingControllerProvider);
  }

  @Override
  public void injectMembers(JPushReceiver instance) {
    // The prerecord controller is obtained and assigned before the packaging one; an exception
    // from a provider leaves later fields unset.
    injectPrerecordController(instance, prerecordControllerProvider.get());
    injectPackagingController(instance, packagingControllerProvider.get());
  }

  /**
   * Static setters let a caller assign one field without a provider, for example with a controller
   * it has already prepared.
   */
  public static void injectPrerecordController(JPushReceiver instance,
      PrerecordController prerecordController) {
    instance.prerecordController = prerecordController;
  }

  public static void injectPackagingController(JPushReceiver instance,
      PackagingController packagingController) {
    instance.packagingController = packagingController;
  }
}
