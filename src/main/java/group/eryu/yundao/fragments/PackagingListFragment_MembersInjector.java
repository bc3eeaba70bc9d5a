/*
 * Fills the three @Inject controller fields of PackagingListFragment from providers. injectMembers
 * takes one instance from each provider per call, in the order packaging, prerecord, user, and
 * writes each straight into the fragment's package-visible field. The static inject methods each
 * set one field and can be called on their own. Whether get returns a new or a shared instance
 * depends on how each provider is bound.
 */
package group.eryu.yundao.fragments;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class PackagingListFragment_MembersInjector
    implements MembersInjector<PackagingListFragment> {
  private final Provider<PackagingController> packagingControllerProvider;

  private final Provider<PrerecordController> prerecordControllerProvider;

  private final Provider<UserController> userControllerProvider;

  public PackagingListFragment_MembersInjector(
      Provider<PackagingController> packagingControllerProvider,
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<UserController> userControllerProvider) {
    this.packagingControllerProvider = packagingControllerProvider;
    this.prerecordControllerProvider = prerecordControllerProvider;
    this.userControllerProvider = userControllerProvider;
  }

  /**
   * Does the same as the constructor; it only wraps it.
   */
  public static MembersInjector<PackagingListFragment> create(
      Provider<PackagingController> packagingControllerProvider,
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<UserController> userControllerProvider) {
    return new PackagingListFragment_MembersInjector(
        packagingControllerProvider, prerecordControllerProvider, userControllerProvider);
  }

  @Override
  public void injectMembers(PackagingListFragment instance) {
    injectPackagingController(instance, packagingControllerProvider.get());
    injectPrerecordController(instance, prerecordControllerProvider.get());
    injectUserController(instance, userControllerProvider.get());
  }

  public static void injectPackagingController(
      PackagingListFragment instance, PackagingController packagingController) {
    instance.packagingController = packagingController;
  }

  public static void injectPrerecordController(
      PackagingListFragment instance, PrerecordController prerecordController) {
    instance.prerecordController = prerecordController;
  }

  public static void injectUserController(
      PackagingListFragment instance, UserController userController) {
    instance.userController = userController;
  }
}
