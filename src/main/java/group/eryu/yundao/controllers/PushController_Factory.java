/*
 * Supplies PushController instances for injection: get() resolves the WebAPI and UserController
 * providers on each call and passes both to the constructor, create() builds the factory from the
 * two providers, and newPushController constructs directly from ready objects.
 */
package group.eryu.yundao.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushController_Factory implements Factory<PushController> {
  private final Provider<WebAPI> webAPIProvider;

  private final Provider<UserController> userControllerProvider;

  public PushController_Factory(
      Provider<WebAPI> webAPIProvider, Provider<UserController> userControllerProvider) {
    this.webAPIProvider = webAPIProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public PushController get() {
    return provideInstance(webAPIProvider, userControllerProvider);
  }

  /**
   * The WebAPI value goes first and the UserController value second, matching the constructor's
   * parameter order.
   */
  public static PushController provideInstance(
      Provider<WebAPI> webAPIProvider, Provider<UserController> userControllerProvider) {
    return new PushController(webAPIProvider.get(), userControllerProvider.get());
  }

  public static PushController_Factory create(
      Provider<WebAPI> webAPIProvider, Provider<UserController> userControllerProvider) {
    return new PushController_Factory(webAPIProvider, userControllerProvider);
  }

  public static PushController newPushController(WebAPI webAPI, UserController userController) {
    return new PushController(webAPI, userController);
  }
}
