/*
 * Sets WithdrawListActivity's package-private userController field from its provider each time
 * injectMembers runs, which is why this class sits in the same package.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class WithdrawListActivity_MembersInjector implements MembersInjector<WithdrawListActivity> {
  private final Provider<UserController> userControllerProvider;

  public WithdrawListActivity_MembersInjector(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<WithdrawListActivity> create(
      Provider<UserController> userControllerProvider) {
    return new WithdrawListActivity_MembersInjector(userControllerProvider);
  }

  @Override
  public void injectMembers(WithdrawListActivity instance) {
    injectUserController(instance, userControllerProvider.get());
  }

  /**
   * Sets the field directly from a supplied value, without going through the provider.
   */
  public static void injectUserController(WithdrawListActivity instance,
      UserController userController) {
    instance.userController = userController;
  }
}
