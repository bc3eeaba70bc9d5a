/*
 * Fills FragmentGridHome's @Inject field. injectMembers takes a UserController from the provider
 * on every call and assigns it through injectUserController, which writes the package-private
 * field directly. Whether fragments share one controller depends on the provider's scope, not on
 * this class.
 */
package group.eryu.yundao.fragments;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class FragmentGridHome_MembersInjector implements MembersInjector<FragmentGridHome> {
  private final Provider<UserController> userControllerProvider;

  public FragmentGridHome_MembersInjector(Provider<UserController> userControllerProvider) {
    this.userControllerProvider = userControllerProvider;
  }

  public static MembersInjector<FragmentGridHome> create(
      Provider<UserController> userControllerProvider) {
    return new FragmentGridHome_MembersInjector(userControllerProvider);
  }

  @Override
  public void injectMembers(FragmentGridHome instance) {
    injectUserController(instance, userControllerProvider.get());
  }

  public static void injectUserController(FragmentGridHome instance,
      UserController userController) {
    instance.userController = userController;
  }
}
