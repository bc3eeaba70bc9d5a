/*
 * Fills MyBalanceActivity's injected field. injectMembers asks the provider for a UserController
 * on each call and writes it into the activity's userController field, which must stay non-private
 * for this direct write.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class MyBalanceActivity_MembersInjector implements MembersInjector<MyBalanceActivity> {
  /**
   * The provider is queried at injection time, not when this injector is built.
   */
  private final Provider<UserController> userControllerProvider;

  public MyBalanceActivity_MembersInjector(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<MyBalanceActivity> create(Provider<UserController> userControllerProvider) {
    return new MyBalanceActivity_MembersInjector(userControllerProvider);
  }

  @Override
  public void injectMembers(MyBalanceActivity instance) {
    injectUserController(instance, userControllerProvider.get());
  }

  public static void injectUserController(MyBalanceActivity instance, UserController userController) {
    instance.userController = userController;
  }
}
