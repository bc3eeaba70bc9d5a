/*
 * Copies a RechargeController from its provider into ConsumeListActivity's package-visible field
 * when dagger injects the activity.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.RechargeController;

import javax.inject.Provider;

public final class ConsumeListActivity_MembersInjector implements MembersInjector<ConsumeListActivity> {
  private final Provider<RechargeController> rechargeControllerProvider;

  public ConsumeListActivity_MembersInjector(
      Provider<RechargeController> rechargeControllerProvider) {
    this.rechargeControllerProvider = rechargeControllerProvider;
  }

  public static MembersInjector<ConsumeListActivity> create(
      Provider<RechargeController> rechargeControllerProvider) {
    return new ConsumeListActivity_MembersInjector(rechargeControllerProvider);
  }

  @Override
  public void injectMembers(ConsumeListActivity instance) {
    // Asks the provider on each injection, so whether activities share one controller depends on
    // the provider's binding scope.
    injectRechargeController(instance, rechargeControllerProvider.get());
  }

  /**
   * Writes the field directly, so the activity's field must stay non-private.
   */
  public static void injectRechargeController(ConsumeListActivity instance,
      RechargeController rechargeController) {
    instance.rechargeController = rechargeController;
  }
}
