/*
 * Copies the four dependencies of PrerecordListFragment into its package-visible fields.
 * injectMembers takes one instance from each provider in turn and assigns it, while the static
 * inject methods each assign a single field and can also be called on their own. The providers are
 * kept for the injector's lifetime, so every injectMembers call asks them again.
 */
package group.eryu.yundao.fragments;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class PrerecordListFragment_MembersInjector
    implements MembersInjector<PrerecordListFragment> {
  /**
   * Providers are stored rather than instances, so whether get() returns a shared or a new object
   * depends on their bindings.
   */
  private final Provider<PrerecordController> prerecordControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<ConfigController> configControllerProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  public PrerecordListFragment_MembersInjector(
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ConfigController> configControllerProvider,
      Provider<IWXAPI> iwxapiProvider) {
    this.prerecordControllerProvider = prerecordControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.configControllerProvider = configControllerProvider;
    this.iwxapiProvider = iwxapiProvider;
  }

  /**
   * Equivalent to the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<PrerecordListFragment> create(
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<ConfigController> configControllerProvider,
      Provider<IWXAPI> iwxapiProvider) {
    return new PrerecordListFragment_MembersInjector(
        prerecordControllerProvider,
        userControllerProvider,
        configControllerProvider,
        iwxapiProvider);
  }

  /**
   * Runs when the fragment calls AndroidSupportInjection.inject in onCreateView. The fields stay
   * null until then, and values already set are overwritten.
   */
  @Override
  public void injectMembers(PrerecordListFragment instance) {
    injectPrerecordController(instance, prerecordControllerProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectConfigController(instance, configControllerProvider.get());
    injectIwxapi(instance, iwxapiProvider.get());
  }

  /**
   * Writes directly into the field, which works because the field is package-private and this
   * class is in the fragment's package.
   */
  public static void injectPrerecordController(
      PrerecordListFragment instance, PrerecordController prerecordController) {
    instance.prerecordController = prerecordController;
  }

  public static void injectUserController(
      PrerecordListFragment instance, UserController userController) {
    instance.userController = userController;
  }

  public static void injectConfigController(
      PrerecordListFragment instance, ConfigController configController) {
    instance.configController = configController;
  }

  public static void injectIwxapi(PrerecordListFragment instance, IWXAPI iwxapi) {
    instance.iwxapi = iwxapi;
  }
}
