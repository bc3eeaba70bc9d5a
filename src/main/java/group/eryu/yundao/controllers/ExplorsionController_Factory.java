/*
 * Factory for ExplorsionController: each get pulls a UserController and a WebAPI from its
 * providers and builds a new controller. newExplorsionController builds one directly from
 * instances it is given. Whether callers share one controller depends on the scoping applied
 * around this factory, not on this class.
 */
package group.eryu.yundao.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExplorsionController_Factory implements Factory<ExplorsionController> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<WebAPI> webAPIProvider;

  public ExplorsionController_Factory(Provider<UserController> userControllerProvider,
      Provider<WebAPI> webAPIProvider) {
    this.userControllerProvider = userControllerProvider;
    this.webAPIProvider = webAPIProvider;
  }

  @Override
  public ExplorsionController get() {
    return provideInstance(userControllerProvider, webAPIProvider);
  }

  public static ExplorsionController provideInstance(
      Provider<UserController> userControllerProvider, Provider<WebAPI> webAPIProvider) {
    // Both providers are asked at this moment, so a provider that blocks or fails does so here.
    return new ExplorsionController(userControllerProvider.get(), webAPIProvider.get());
  }

  public static ExplorsionController_Factory create(
      Provider<UserController> userControllerProvider, Provider<WebAPI> webAPIProvider) {
    return new ExplorsionController_Factory(userControllerProvider, webAPIProvider);
  }

  public static ExplorsionController newExplorsionController(UserController userController,
      WebAPI webAPI) {
    return new ExplorsionController(userController, webAPI);
  }
}
