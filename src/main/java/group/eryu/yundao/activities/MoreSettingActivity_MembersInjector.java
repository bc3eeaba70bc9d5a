/*
 * Assigns MoreSettingActivity's single @Inject field, the user controller, from a provider
 * whenever the activity's injector runs injectMembers.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class MoreSettingActivity_MembersInjector implements MembersInjector<MoreSettingActivity> {
  private final Provider<UserController> userControllerProvider;

  public MoreSettingActivity_MembersInjector(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<MoreSettingActivity> create(Provider<UserController> userControllerProvider) {
    return new MoreSettingActivity_MembersInjector(userControllerProvider);
  }

  /**
   * Calls get() on each injection, so the provider's scoping decides whether the controller is
   * shared.
   */
  @Override
  public void injectMembers(MoreSettingActivity instance) {
    injectUserController(instance, userControllerProvider.get());
  }

  /**
   * The static form lets the field be set without a MembersInjector instance.
   */
  public static void injectUserController(MoreSettingActivity instance, UserController userController) {
    instance.userController = userController;
  }
}
