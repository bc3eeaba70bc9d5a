/*
 * Writes a UserController taken from the supplied provider into UserInfoEditActivity's field;
 * injectMembers asks the provider once per call.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class UserInfoEditActivity_MembersInjector implements MembersInjector<UserInfoEditActivity> {
  private final Provider<UserController> userControllerProvider;

  public UserInfoEditActivity_MembersInjector(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<UserInfoEditActivity> create(Provider<UserController> userControllerProvider) {
    return new UserInfoEditActivity_MembersInjector(userControllerProvider);
  }

  @Override
  public void injectMembers(UserInfoEditActivity instance) {
    injectUserController(instance, userControllerProvider.get());
  }

  /**
   * Assigns the field directly, so userController cannot become private in UserInfoEditActivity.
   */
  public static void injectUserController(UserInfoEditActivity instance, UserController userController) {
    instance.userController = userController;
  }
}
