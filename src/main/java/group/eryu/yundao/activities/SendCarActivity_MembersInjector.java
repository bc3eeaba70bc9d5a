/*
 * Fills the packagingController field of SendCarActivity: injectMembers takes a value from the
 * provider on each call and writes it through the static injectPackagingController.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PackagingController;

import javax.inject.Provider;

public final class SendCarActivity_MembersInjector implements MembersInjector<SendCarActivity> {
  private final Provider<PackagingController> packagingControllerProvider;

  public SendCarActivity_MembersInjector(
      Provider<PackagingController> packagingControllerProvider) {
    this.packagingControllerProvider = packagingControllerProvider;
  }

  public static MembersInjector<SendCarActivity> create(
      Provider<PackagingController> packagingControllerProvider) {
    return new SendCarActivity_MembersInjector(packagingControllerProvider);
  }

  @Override
  public void injectMembers(SendCarActivity instance) {
    injectPackagingController(instance, packagingControllerProvider.get());
  }

  public static void injectPackagingController(
      SendCarActivity instance, PackagingController packagingController) {
    // A direct field write, so the field cannot be private.
    instance.packagingController = packagingController;
  }
}
