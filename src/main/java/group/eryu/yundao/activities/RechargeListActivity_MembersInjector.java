/*
 * Fills RechargeListActivity's injected rechargeController field from a provider. injectMembers
 * takes one instance per call and assigns it directly, which is why the field cannot be private.
 * The static method sets the field from a given controller.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.RechargeController;

import javax.inject.Provider;

public final class RechargeListActivity_MembersInjector
    implements MembersInjector<RechargeListActivity> {
  private final Provider<RechargeController> rechargeControllerProvider;

  public RechargeListActivity_MembersInjector(
      Provider<RechargeController> rechargeControllerProvider) {
    this.rechargeControllerProvider = rechargeControllerProvider;
  }

  public static MembersInjector<RechargeListActivity> create(
      Provider<RechargeController> rechargeControllerProvider) {
    return new RechargeListActivity_MembersInjector(rechargeControllerProvider);
  }

  @Override
  public void injectMembers(RechargeListActivity instance) {
    // A new get() runs on each injection. Whether the controller is shared depends on the
    // provider's binding.
    injectRechargeController(instance, rechargeControllerProvider.get());
  }

  public static void injectRechargeController(
      RechargeListActivity instance, RechargeController rechargeController) {
    instance.rechargeController = rechargeController;
  }
}
