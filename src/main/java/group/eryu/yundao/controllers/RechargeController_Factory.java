/*
 * Supplies RechargeController instances for injection: get() resolves the UserController and
 * WebAPI providers on every call and builds a new controller, create() wraps the two providers,
 * and newRechargeController builds one from objects the caller already has.
 */
package group.eryu.yundao.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeController_Factory implements Factory<RechargeController> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<WebAPI> webAPIProvider;

  /**
   * Providers are only stored and are not queried until get().
   */
  public RechargeController_Factory(
      Provider<UserController> userControllerProvider, Provider<WebAPI> webAPIProvider) {
    this.userControllerProvider = userControllerProvider;
    this.webAPIProvider = webAPIProvider;
  }

  @Override
  public RechargeController get() {
    return provideInstance(userControllerProvider, webAPIProvider);
  }

  /**
   * UserController comes first here, the reverse of PushController's order, to match
   * RechargeController's constructor.
   */
  public static RechargeController provideInstance(
      Provider<UserController> userControllerProvider, Provider<WebAPI> webAPIProvider) {
    return new RechargeController(userControllerProvider.get(), webAPIProvider.get());
  }

  public static RechargeController_Factory create(
      Provider<UserController> userControllerProvider, Provider<WebAPI> webAPIProvider) {
    return new RechargeController_Factory(userControllerProvider, webAPIProvider);
  }

  public static RechargeController newRechargeController(UserController userController,
      WebAPI webAPI) {
    return new RechargeController(userController, webAPI);
  }
}
