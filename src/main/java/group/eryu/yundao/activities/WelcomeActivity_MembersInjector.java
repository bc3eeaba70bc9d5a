/*
 * Fills WelcomeActivity's two package-private @Inject fields, userController and configController.
 * It takes one value from each provider every time injectMembers runs. Because the fields are
 * package-private, the class has to sit in the same package. The static inject methods set a
 * single field directly from a value the caller supplies.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<ConfigController> configControllerProvider;

  public WelcomeActivity_MembersInjector(
      Provider<UserController> userControllerProvider,
      Provider<ConfigController> configControllerProvider) {
    this.userControllerProvider = userControllerProvider;
    this.configControllerProvider = configControllerProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<UserController> userControllerProvider,
      Provider<ConfigController> configControllerProvider) {
    return new WelcomeActivity_MembersInjector(userControllerProvider, configControllerProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Each injection calls get() once per provider; whether two activities share an instance
    // depends on the provider's scope.
    injectUserController(instance, userControllerProvider.get());
    injectConfigController(instance, configControllerProvider.get());
  }

  public static void injectUserController(WelcomeActivity instance,
      UserController userController) {
    instance.userController = userController;
  }

  public static void injectConfigController(WelcomeActivity instance,
      ConfigController configController) {
    instance.configController = configController;
  }
}
