/*
 * Supplies StatementController instances for injection. get() delegates to provideInstance, which
 * takes one UserController and one WebAPI from their providers on each call and passes them to the
 * constructor. create() builds the factory, and newStatementController constructs directly from
 * ready objects.
 */
package group.eryu.yundao.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatementController_Factory implements Factory<StatementController> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<WebAPI> webAPIProvider;

  /**
   * The providers are kept unresolved, so building the factory queries neither of them.
   */
  public StatementController_Factory(
      Provider<UserController> userControllerProvider, Provider<WebAPI> webAPIProvider) {
    this.userControllerProvider = userControllerProvider;
    this.webAPIProvider = webAPIProvider;
  }

  @Override
  public StatementController get() {
    return provideInstance(userControllerProvider, webAPIProvider);
  }

  public static StatementController provideInstance(
      Provider<UserController> userControllerProvider, Provider<WebAPI> webAPIProvider) {
    return new StatementController(userControllerProvider.get(), webAPIProvider.get());
  }

  public static StatementController_Factory create(
      Provider<UserController> userControllerProvider, Provider<WebAPI> webAPIProvider) {
    return new StatementController_Factory(userControllerProvider, webAPIProvider);
  }

  public static StatementController newStatementController(UserController userController,
      WebAPI webAPI) {
    return new StatementController(userController, webAPI);
  }
}
