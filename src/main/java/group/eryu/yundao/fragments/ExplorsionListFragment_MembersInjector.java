/*
 * Dagger members injector that sets ExplorsionListFragment's explorsionController field from a
 * provider. injectMembers calls the provider on each injection, so whether fragments share one
 * controller depends on that provider's scope.
 */
package group.eryu.yundao.fragments;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.ExplorsionController;

import javax.inject.Provider;

public final class ExplorsionListFragment_MembersInjector implements MembersInjector<ExplorsionListFragment> {
  private final Provider<ExplorsionController> explorsionControllerProvider;

  public ExplorsionListFragment_MembersInjector(Provider<ExplorsionController> explorsionControllerProvider) {
    this.explorsionControllerProvider = explorsionControllerProvider;
  }

  public static MembersInjector<ExplorsionListFragment> create(Provider<ExplorsionController> explorsionControllerProvider) {
    return new ExplorsionListFragment_MembersInjector(explorsionControllerProvider);
  }

  @Override
  public void injectMembers(ExplorsionListFragment instance) {
    injectExplorsionController(instance, explorsionControllerProvider.get());
  }

  public static void injectExplorsionController(ExplorsionListFragment instance,
      ExplorsionController explorsionController) {
    // Writes the package-private field directly, which works only because this class sits in the
    // fragment's package.
    instance.explorsionController = explorsionController;
  }
}
