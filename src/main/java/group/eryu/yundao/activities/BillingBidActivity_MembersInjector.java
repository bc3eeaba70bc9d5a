/*
 * Each injectMembers call asks the provider for an ExplorsionController and passes it to the
 * static injectExplorsionController, which writes the package-private field directly. The
 * constructor and create only store the provider.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.ExplorsionController;

import javax.inject.Provider;

/**
 * Fills BillingBidActivity's injected field from its provider.
 */
public final class BillingBidActivity_MembersInjector implements MembersInjector<BillingBidActivity> {
  private final Provider<ExplorsionController> explorsionControllerProvider;

  public BillingBidActivity_MembersInjector(
      Provider<ExplorsionController> explorsionControllerProvider) {
    this.explorsionControllerProvider = explorsionControllerProvider;
  }

  public static MembersInjector<BillingBidActivity> create(
      Provider<ExplorsionController> explorsionControllerProvider) {
    return new BillingBidActivity_MembersInjector(explorsionControllerProvider);
  }

  @Override
  public void injectMembers(BillingBidActivity instance) {
    // get runs once per call, so each activity instance receives whatever the binding's scope
    // yields. Two instances share one controller only if that binding is scoped.
    injectExplorsionController(instance, explorsionControllerProvider.get());
  }

  public static void injectExplorsionController(BillingBidActivity instance,
      ExplorsionController explorsionController) {
    instance.explorsionController = explorsionController;
  }
}
