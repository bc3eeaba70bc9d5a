/*
 * Fills the three @Inject fields of MainActivity from Dagger providers. injectMembers gets one
 * value from each provider in turn: user controller, then config controller, then IWXAPI. Each
 * value is assigned through a static setter, and other code can call those setters to set a single
 * field.
 */
package group.eryu.yundao.activities;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches again; whether the
   * same instance comes back depends on each provider's scope.
   */
  private final Provider<UserController> userControllerProvider;

  private final Provider<ConfigController> configControllerProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  public MainActivity_MembersInjector(
      Provider<UserController> userControllerProvider,
      Provider<ConfigController> configControllerProvider,
      Provider<IWXAPI> iwxapiProvider) {
    this.userControllerProvider = userControllerProvider;
    this.configControllerProvider = configControllerProvider;
    this.iwxapiProvider = iwxapiProvider;
  }

  /**
   * Factory that wraps the three providers; it behaves the same as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<UserController> userControllerProvider,
      Provider<ConfigController> configControllerProvider,
      Provider<IWXAPI> iwxapiProvider) {
    return new MainActivity_MembersInjector(userControllerProvider, configControllerProvider, iwxapiProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectUserController(instance, userControllerProvider.get());
    injectConfigController(instance, configControllerProvider.get());
    injectIwxapi(instance, iwxapiProvider.get());
  }

  /**
   * Writes directly to the package-private field, which works because this class shares
   * MainActivity's package.
   */
  public static void injectUserController(MainActivity instance,
      UserController userController) {
    instance.userController = userController;
  }

  public static void injectConfigController(MainActivity instance,
      ConfigController configController) {
    instance.configController = configController;
  }

  public static void injectIwxapi(MainActivity instance, IWXAPI iwxapi) {
    instance.iwxapi = iwxapi;
  }
}
