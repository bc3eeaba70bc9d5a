/*
 * Puts the UserController from its provider into UserInfoActivity's field, asking the provider
 * again on each injectMembers call. The static injectUserController sets the field from a ready
 * value without an instance of this class.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserController> userControllerProvider;

  public UserInfoActivity_MembersInjector(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UserController> userControllerProvider) {
    return new UserInfoActivity_MembersInjector(userControllerProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    injectUserController(instance, userControllerProvider.get());
  }

  public static void injectUserController(UserInfoActivity instance, UserController userController) {
    instance.userController = userController;
  }
}
