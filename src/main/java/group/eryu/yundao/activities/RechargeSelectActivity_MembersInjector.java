/*
 * Sets the two @Inject fields of RechargeSelectActivity from providers. injectMembers takes a
 * value from each provider at call time and passes it to a static inject method. Each static
 * method writes its field directly.
 */
package group.eryu.yundao.activities;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.RechargeController;

import javax.inject.Provider;

public final class RechargeSelectActivity_MembersInjector
    implements MembersInjector<RechargeSelectActivity> {
  private final Provider<RechargeController> rechargeControllerProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  public RechargeSelectActivity_MembersInjector(
      Provider<RechargeController> rechargeControllerProvider, Provider<IWXAPI> iwxapiProvider) {
    this.rechargeControllerProvider = rechargeControllerProvider;
    this.iwxapiProvider = iwxapiProvider;
  }

  public static MembersInjector<RechargeSelectActivity> create(
      Provider<RechargeController> rechargeControllerProvider, Provider<IWXAPI> iwxapiProvider) {
    return new RechargeSelectActivity_MembersInjector(
        rechargeControllerProvider, iwxapiProvider);
  }

  @Override
  public void injectMembers(RechargeSelectActivity instance) {
    // The fields are written directly, so they cannot be private in the activity.
    injectRechargeController(instance, rechargeControllerProvider.get());
    injectIwxapi(instance, iwxapiProvider.get());
  }

  public static void injectRechargeController(
      RechargeSelectActivity instance, RechargeController rechargeController) {
    instance.rechargeController = rechargeController;
  }

  public static void injectIwxapi(RechargeSelectActivity instance, IWXAPI iwxapi) {
    instance.iwxapi = iwxapi;
  }
}
