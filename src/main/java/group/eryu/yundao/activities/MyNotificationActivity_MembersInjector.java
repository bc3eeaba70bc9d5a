/*
 * Fills MyNotificationActivity's injected field: injectMembers asks the provider for a
 * PushController on each call and hands it to the static helper, which writes the activity's field
 * directly.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PushController;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MyNotificationActivity_MembersInjector implements MembersInjector<MyNotificationActivity> {
   private final Provider<PushController> pushControllerProvider;

  public MyNotificationActivity_MembersInjector(
      Provider<PushController> pushControllerProvider) {
    this.pushControllerProvider = pushControllerProvider;
  }

  public static MembersInjector<MyNotificationActivity> create(
      Provider<PushController> pushControllerProvider) {
    return new MyNotificationActivity_MembersInjector(pushControllerProvider);
  }

  @Override
  public void injectMembers(MyNotificationActivity instance) {
    injectPushController(instance, pushControllerProvider.get());
  }

  public static void injectPushController(MyNotificationActivity instance,
      PushController pushController) {
    // Direct assignment needs the field to be non-private and in this package; the static form
    // lets a caller inject a given controller.
    instance.pushController = pushController;
  }
}
