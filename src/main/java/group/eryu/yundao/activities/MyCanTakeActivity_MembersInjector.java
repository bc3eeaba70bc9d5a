/*
 * Fills MyCanTakeActivity's injected field: injectMembers asks the provider for a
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
public final class MyCanTakeActivity_MembersInjector implements MembersInjector<MyCanTakeActivity> {
   private final Provider<StatementController> statementControllerProvider;

  public MyCanTakeActivity_MembersInjector(
      Provider<StatementController> statementControllerProvider) {
    this.statementControllerProvider = statementControllerProvider;
  }

  public static MembersInjector<MyCanTakeActivity> create(
      Provider<StatementController> statementControllerProvider) {
    return new MyCanTakeActivity_MembersInjector(statementControllerProvider);
  }

  @Override
  public void injectMembers(MyCanTakeActivity instance) {
    injectStatementController(instance, statementControllerProvider.get());
  }

  public static void injectStatementController(MyCanTakeActivity instance,
      StatementController statementController) {
    // Direct assignment needs the field to be non-private and in this package; the static form
    // also lets a caller inject a given controller without a provider.
    instance.statementController = statementController;
  }
}
