/*
 * Fills PackagingDetailActivity's three controller fields from one Provider each. injectMembers
 * calls get on each provider at injection time, so each provider's scope decides whether
 * controllers are shared between activity instances. Each static setter writes one field directly,
 * so those fields cannot be private. The setters can also set a single field without the
 * providers.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class PackagingDetailActivity_MembersInjector implements MembersInjector<PackagingDetailActivity> {
  private final Provider<PackagingController> packagingControllerProvider;

  private final Provider<PrerecordController> prerecordControllerProvider;

  private final Provider<UserController> userControllerProvider;

  /**
   * Keeps the providers unresolved; no controller is obtained until injectMembers runs.
   */
  public PackagingDetailActivity_MembersInjector(
      Provider<PackagingController> packagingControllerProvider,
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<UserController> userControllerProvider) {
    this.packagingControllerProvider = packagingControllerProvider;
    this.prerecordControllerProvider = prerecordControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<PackagingDetailActivity> create(
      Provider<PackagingController> packagingControllerProvider,
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<UserController> userControllerProvider) {
    return new PackagingDetailActivity_MembersInjector(packagingControllerProvider, prerecordControllerProvider, userControllerProvider);
  }

  @Override
  public void injectMembers(PackagingDetailActivity instance) {
    // Sets packagingController, then prerecordController, then userController; each setter touches
    // only its own field, so the order has no effect on the result.
    injectPackagingController(instance, packagingControllerProvider.get());
    injectPrerecordController(instance, prerecordControllerProvider.get());
    injectUserController(instance, userControllerProvider.get());
  }

  /**
   * Assigns the given controller as it is, without checking it.
   */
  public static void injectPackagingController(PackagingDetailActivity instance,
      PackagingController packagingController) {
    instance.packagingController = packagingController;
  }

  public static void injectPrerecordController(PackagingDetailActivity instance,
      PrerecordController prerecordController) {
    instance.prerecordController = prerecordController;
  }

  public static void injectUserController(PackagingDetailActivity instance,
      UserController userController) {
    instance.userController = userController;
  }
}
