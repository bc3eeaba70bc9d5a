/*
 * Fills the two @Inject fields of ConfirmRechargeActivity from the providers it was built with.
 * injectMembers asks each provider for a value and assigns it straight to the field. The fields
 * are package-private, which is why this class must sit in the activity's package.
 */
package group.eryu.yundao.activities;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.RechargeController;

import javax.inject.Provider;

public final class ConfirmRechargeActivity_MembersInjector implements MembersInjector<ConfirmRechargeActivity> {
  /**
   * Providers are held rather than instances, so each injectMembers call does a fresh get();
   * whether that returns a shared object depends on how the binding is scoped.
   */
  private final Provider<RechargeController> rechargeControllerProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  public ConfirmRechargeActivity_MembersInjector(Provider<RechargeController> rechargeControllerProvider, Provider<IWXAPI> iwxapiProvider) {
    this.rechargeControllerProvider = rechargeControllerProvider;
    this.iwxapiProvider = iwxapiProvider;
  }

  public static MembersInjector<ConfirmRechargeActivity> create(Provider<RechargeController> rechargeControllerProvider, Provider<IWXAPI> iwxapiProvider) {
    return new ConfirmRechargeActivity_MembersInjector(rechargeControllerProvider, iwxapiProvider);
  }

  /**
   * Fields are set in declaration order, and a provider that throws leaves the later field unset.
   */
  @Override
  public void injectMembers(ConfirmRechargeActivity instance) {
    injectRechargeController(instance, rechargeControllerProvider.get());
    injectIwxapi(instance, iwxapiProvider.get());
  }

  /**
   * These static setters let a single field be assigned without building a whole injector.
   */
  public static void injectRechargeController(ConfirmRechargeActivity instance, RechargeController rechargeController) {
    instance.rechargeController = rechargeController;
  }

  public static void injectIwxapi(ConfirmRechargeActivity instance, IWXAPI iwxapi) {
    instance.iwxapi = iwxapi;
  }
}
