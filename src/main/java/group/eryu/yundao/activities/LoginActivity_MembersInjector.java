/*
 * Fills LoginActivity's two @Inject controller fields from providers when the activity's injector
 * calls injectMembers. Each field is package-private, so assignment happens directly from this
 * class in the same package.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are stored, so each injection calls get() again; scoping decides whether that
   * returns the same controller.
   */
  private final Provider<UserController> userControllerProvider;

  private final Provider<ConfigController> configControllerProvider;

  public LoginActivity_MembersInjector(Provider<UserController> userControllerProvider, Provider<ConfigController> configControllerProvider) {
    this.userControllerProvider = userControllerProvider;
    this.configControllerProvider = configControllerProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserController> userControllerProvider, Provider<ConfigController> configControllerProvider) {
    return new LoginActivity_MembersInjector(userControllerProvider, configControllerProvider);
  }

  /**
   * The user controller is assigned before the config controller; a failing provider leaves the
   * later field unset.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectUserController(instance, userControllerProvider.get());
    injectConfigController(instance, configControllerProvider.get());
  }

  /**
   * Static setters allow one field to be assigned without a full injector instance.
   */
  public static void injectUserController(LoginActivity instance, UserController userController) {
    instance.userController = userController;
  }

  public static void injectConfigController(LoginActivity instance, ConfigController configController) {
    instance.configController = configController;
  }
}
