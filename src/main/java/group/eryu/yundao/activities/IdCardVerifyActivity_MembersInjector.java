/*
 * Injects the two controllers into an IdCardVerifyActivity. injectMembers pulls one instance from
 * each provider and assigns it straight to the activity's fields through the static helpers, which
 * is why those fields cannot be private.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.ExplorsionController;
import group.eryu.yundao.controllers.PrerecordController;

import javax.inject.Provider;

public final class IdCardVerifyActivity_MembersInjector implements MembersInjector<IdCardVerifyActivity> {
  /**
   * Providers are held rather than instances, so every injectMembers call asks them again for a
   * value.
   */
  private final Provider<PrerecordController> prerecordControllerProvider;

  private final Provider<ExplorsionController> explorsionControllerProvider;

  public IdCardVerifyActivity_MembersInjector(Provider<PrerecordController> prerecordControllerProvider, Provider<ExplorsionController> explorsionControllerProvider) {
    this.prerecordControllerProvider = prerecordControllerProvider;
    this.explorsionControllerProvider = explorsionControllerProvider;
  }

  public static MembersInjector<IdCardVerifyActivity> create(Provider<PrerecordController> prerecordControllerProvider, Provider<ExplorsionController> explorsionControllerProvider) {
    return new IdCardVerifyActivity_MembersInjector(prerecordControllerProvider, explorsionControllerProvider);
  }

  @Override
  public void injectMembers(IdCardVerifyActivity instance) {
    // The prerecord controller is set before the explorsion controller, and neither value is
    // null-checked here.
    injectPrerecordController(instance, prerecordControllerProvider.get());
    injectExplorsionController(instance, explorsionControllerProvider.get());
  }

  /**
   * These static setters can also be called on their own to set one field, for example with a test
   * double.
   */
  public static void injectPrerecordController(IdCardVerifyActivity instance,
      PrerecordController prerecordController) {
    instance.prerecordController = prerecordController;
  }

  public static void injectExplorsionController(IdCardVerifyActivity instance,
      ExplorsionController explorsionController) {
    instance.explorsionController = explorsionController;
  }
}
