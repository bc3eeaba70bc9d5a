/*
 * Fills MyHasTakenActivity's injected field: injectMembers asks the provider for a
 * StatementController on each call and hands it to the static helper, which writes the activity's
 * field directly.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.StatementController;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MyHasTakenActivity_MembersInjector implements MembersInjector<MyHasTakenActivity> {
   private final Provider<StatementController> statementControllerProvider;

  public MyHasTakenActivity_MembersInjector(
      Provider<StatementController> statementControllerProvider) {
    this.statementControllerProvider = statementControllerProvider;
  }

  public static MembersInjector<MyHasTakenActivity> create(
      Provider<StatementController> statementControllerProvider) {
    return new MyHasTakenActivity_MembersInjector(statementControllerProvider);
  }

  @Override
  public void injectMembers(MyHasTakenActivity instance) {
    injectStatementController(instance, statementControllerProvider.get());
  }

  public static void injectStatementController(MyHasTakenActivity instance,
      StatementController statementController) {
    // Direct assignment needs the field to be non-private and in this package; the static form
    // also lets a caller inject a given controller without a provider.
    instance.statementController = statementController;
  }
}
