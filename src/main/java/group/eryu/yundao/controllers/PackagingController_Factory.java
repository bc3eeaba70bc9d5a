/*
 * Dagger Factory that builds a PackagingController from providers of its two dependencies. get
 * resolves both providers on every call and returns a new controller, so reuse of a single
 * instance comes from the scoping around this factory, not from the factory itself. The static
 * create and newPackagingController methods build the factory or the controller directly.
 */
package group.eryu.yundao.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagingController_Factory implements Factory<PackagingController> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<WebAPI> webAPIProvider;

  public PackagingController_Factory(
      Provider<UserController> userControllerProvider, Provider<WebAPI> webAPIProvider) {
    this.userControllerProvider = userControllerProvider;
    this.webAPIProvider = webAPIProvider;
  }

  @Override
  public PackagingController get() {
    return provideInstance(userControllerProvider, webAPIProvider);
  }

  public static PackagingController provideInstance(
      Provider<UserController> userControllerProvider, Provider<WebAPI> webAPIProvider) {
    return new PackagingController(userControllerProvider.get(), webAPIProvider.get());
  }

  public static PackagingController_Factory create(
      Provider<UserController> userControllerProvider, Provider<WebAPI> webAPIProvider) {
    return new PackagingController_Factory(userControllerProvider, webAPIProvider);
  }

  public static PackagingController newPackagingController(
      UserController userController, WebAPI webAPI) {
    return new PackagingController(userController, webAPI);
  }
}
