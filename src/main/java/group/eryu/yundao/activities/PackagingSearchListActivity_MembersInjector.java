/*
 * Sets the three @Inject controller fields of PackagingSearchListActivity from Dagger providers.
 * The constructor, or create, stores one provider per field. On each call, injectMembers takes one
 * value from each provider, in the order prerecord, packaging, user, and passes it to the matching
 * static setter. The setters write the fields directly, so those fields must stay non-private and
 * in this package.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class PackagingSearchListActivity_MembersInjector implements MembersInjector<PackagingSearchListActivity> {
  /**
   * Providers are held instead of values, so each injection gets whatever the binding supplies at
   * that time.
   */
  private final Provider<PrerecordController> prerecordControllerProvider;

  private final Provider<PackagingController> packagingControllerProvider;

  private final Provider<UserController> userControllerProvider;

  public PackagingSearchListActivity_MembersInjector(
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<PackagingController> packagingControllerProvider,
      Provider<UserController> userControllerProvider) {
    this.prerecordControllerProvider = prerecordControllerProvider;
    this.packagingControllerProvider = packagingControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<PackagingSearchListActivity> create(
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<PackagingController> packagingControllerProvider,
      Provider<UserController> userControllerProvider) {
    return new PackagingSearchListActivity_MembersInjector(prerecordControllerProvider, packagingControllerProvider, userControllerProvider);
  }

  @Override
  public void injectMembers(PackagingSearchListActivity instance) {
    injectPrerecordController(instance, prerecordControllerProvider.get());
    injectPackagingController(instance, packagingControllerProvider.get());
    injectUserController(instance, userControllerProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set the field without a provider.
   */
  public static void injectPrerecordController(PackagingSearchListActivity instance,
      PrerecordController prerecordController) {
    instance.prerecordController = prerecordController;
  }

  public static void injectPackagingController(PackagingSearchListActivity instance,
      PackagingController packagingController) {
    instance.packagingController = packagingController;
  }

  public static void injectUserController(PackagingSearchListActivity instance,
      UserController userController) {
    instance.userController = userController;
  }
}
