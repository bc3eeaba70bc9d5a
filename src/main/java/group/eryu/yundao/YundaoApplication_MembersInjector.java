/*
 * Fills the four injected fields of YundaoApplication. The constructor and create keep one
 * provider per field. injectMembers then calls each provider's get once per call, in this order:
 * config controller, then the activity, fragment and receiver injectors. It passes each result to
 * a static method that assigns the field directly. The fields are package-private, so these static
 * methods must sit in the same package, and each can also be called on its own.
 */
package group.eryu.yundao;

import android.app.Activity;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import group.eryu.yundao.controllers.ConfigController;

import javax.inject.Provider;

public final class YundaoApplication_MembersInjector implements MembersInjector<YundaoApplication> {
  /**
   * Providers are asked again on every injectMembers call, so whether the same instance comes back
   * depends on the binding's scope, not on this class.
   */
  private final Provider<ConfigController> configControllerProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingFragmentAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      dispatchingBroadcastReceiverAndroidInjectorProvider;

  public YundaoApplication_MembersInjector(
      Provider<ConfigController> configControllerProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          dispatchingBroadcastReceiverAndroidInjectorProvider) {
    this.configControllerProvider = configControllerProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
    this.dispatchingBroadcastReceiverAndroidInjectorProvider =
        dispatchingBroadcastReceiverAndroidInjectorProvider;
  }

  /**
   * A static alias for the constructor that takes the providers in the same order.
   */
  public static MembersInjector<YundaoApplication> create(
      Provider<ConfigController> configControllerProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          dispatchingBroadcastReceiverAndroidInjectorProvider) {
    return new YundaoApplication_MembersInjector(
        configControllerProvider,
        dispatchingAndroidInjectorProvider,
        dispatchingFragmentAndroidInjectorProvider,
        dispatchingBroadcastReceiverAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(YundaoApplication instance) {
    // If a provider throws, the fields assigned before it stay set and the later ones stay unset,
    // because each assignment happens on its own.
    injectConfigController(instance, configControllerProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDispatchingFragmentAndroidInjector(
        instance, dispatchingFragmentAndroidInjectorProvider.get());
    injectDispatchingBroadcastReceiverAndroidInjector(
        instance, dispatchingBroadcastReceiverAndroidInjectorProvider.get());
  }

  public static void injectConfigController(YundaoApplication instance,
      ConfigController configController) {
    // Plain assignment with no null check, so a null from the provider is stored as it is.
    instance.configController = configController;
  }

  public static void injectDispatchingAndroidInjector(YundaoApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDispatchingFragmentAndroidInjector(YundaoApplication instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentAndroidInjector) {
    instance.dispatchingFragmentAndroidInjector = dispatchingFragmentAndroidInjector;
  }

  public static void injectDispatchingBroadcastReceiverAndroidInjector(YundaoApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverAndroidInjector) {
    instance.dispatchingBroadcastReceiverAndroidInjector =
        dispatchingBroadcastReceiverAndroidInjector;
  }
}
