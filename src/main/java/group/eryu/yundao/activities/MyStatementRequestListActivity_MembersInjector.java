/*
 * Sets MyStatementRequestListActivity's statementController field from a Provider. injectMembers
 * calls get on the provider each time it injects, so the provider's scope decides whether
 * activities share one controller. The static setter writes the field directly, so that field
 * cannot be private.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.StatementController;

import javax.inject.Provider;

public final class MyStatementRequestListActivity_MembersInjector implements MembersInjector<MyStatementRequestListActivity> {
  private final Provider<StatementController> statementControllerProvider;

  public MyStatementRequestListActivity_MembersInjector(
      Provider<StatementController> statementControllerProvider) {
    this.statementControllerProvider = statementControllerProvider;
  }

  public static MembersInjector<MyStatementRequestListActivity> create(
      Provider<StatementController> statementControllerProvider) {
    return new MyStatementRequestListActivity_MembersInjector(statementControllerProvider);
  }

  @Override
  public void injectMembers(MyStatementRequestListActivity instance) {
    // Runs once per activity instance, when AndroidInjection.inject is called in onCreate.
    injectStatementController(instance, statementControllerProvider.get());
  }

  public static void injectStatementController(MyStatementRequestListActivity instance,
      StatementController statementController) {
    instance.statementController = statementController;
  }
}
