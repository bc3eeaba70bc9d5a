/*
 * Sets StatementRequestActivity's two controller fields when the activity's injector runs, which
 * happens during AndroidInjection.inject in onCreate. Each injectMembers call asks both providers
 * for a value, statement controller first, and writes each value straight into its field. That
 * direct write is why those fields in the activity can't be private. The static create and inject
 * methods let a caller build this from providers or set a field from a ready value.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.controllers.StatementController;

import javax.inject.Provider;

/**
 * Fills StatementRequestActivity's injected fields from providers.
 */
public final class StatementRequestActivity_MembersInjector implements MembersInjector<StatementRequestActivity> {
  private final Provider<StatementController> statementControllerProvider;

  private final Provider<PrerecordController> prerecordControllerProvider;

  public StatementRequestActivity_MembersInjector(
      Provider<StatementController> statementControllerProvider,
      Provider<PrerecordController> prerecordControllerProvider) {
    this.statementControllerProvider = statementControllerProvider;
    this.prerecordControllerProvider = prerecordControllerProvider;
  }

  public static MembersInjector<StatementRequestActivity> create(
      Provider<StatementController> statementControllerProvider,
      Provider<PrerecordController> prerecordControllerProvider) {
    return new StatementRequestActivity_MembersInjector(statementControllerProvider, prerecordControllerProvider);
  }

  @Override
  public void injectMembers(StatementRequestActivity instance) {
    // Providers are asked on every call, so whether two activities share a controller depends on
    // the provider's scope.
    injectStatementController(instance, statementControllerProvider.get());
    injectPrerecordController(instance, prerecordControllerProvider.get());
  }

  public static void injectStatementController(StatementRequestActivity instance,
      StatementController statementController) {
    instance.statementController = statementController;
  }

  public static void injectPrerecordController(StatementRequestActivity instance,
      PrerecordController prerecordController) {
    instance.prerecordController = prerecordController;
  }
}
