/*
 * Fills the UserController and ConfigController fields of an AddWithdrawActivity from two
 * providers. injectMembers gets one value from each provider and passes it to a static setter that
 * writes the package-visible field. The static setters can also be called on their own with any
 * instance and value.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class AddWithdrawActivity_MembersInjector implements MembersInjector<AddWithdrawActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call receives whatever the
   * binding yields at that moment.
   */
  private final Provider<UserController> userControllerProvider;

  private final Provider<ConfigController> configControllerProvider;

  public AddWithdrawActivity_MembersInjector(Provider<UserController> userControllerProvider,
      Provider<ConfigController> configControllerProvider) {
    this.userControllerProvider = userControllerProvider;
    this.configControllerProvider = configControllerProvider;
  }

  public static MembersInjector<AddWithdrawActivity> create(
      Provider<UserController> userControllerProvider,
      Provider<ConfigController> configControllerProvider) {
    return new AddWithdrawActivity_MembersInjector(userControllerProvider, configControllerProvider);
  }

  @Override
  public void injectMembers(AddWithdrawActivity instance) {
    // Both fields are set on every injection, and onResume and onConfirmClick use them directly,
    // so injection has to finish before either of those runs.
    injectUserController(instance, userControllerProvider.get());
    injectConfigController(instance, configControllerProvider.get());
  }

  /**
   * Writes the field with no check, so passing null leaves the activity without a controller.
   */
  public static void injectUserController(AddWithdrawActivity instance,
      UserController userController) {
    instance.userController = userController;
  }

  public static void injectConfigController(AddWithdrawActivity instance,
      ConfigController configController) {
    instance.configController = configController;
  }
}
