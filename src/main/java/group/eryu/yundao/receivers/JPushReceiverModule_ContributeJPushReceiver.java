/*
 * Registers a Dagger subcomponent for JPushReceiver and binds its builder into the map of injector
 * factories keyed by class.
 */
package group.eryu.yundao.receivers;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module implements {@link AndroidInjector.Factory&lt;JPushReceiver&gt;} for injecting {@link JPushReceiver}
 * using {@code AndroidInjection.inject(JPushReceiver)}.
 */
@Module(subcomponents = JPushReceiverModule_ContributeJPushReceiver.JPushReceiverSubcomponent.class)
public abstract class JPushReceiverModule_ContributeJPushReceiver {
  /**
   * The private constructor keeps this class from being instantiated; it only carries binding
   * declarations.
   */
  private JPushReceiverModule_ContributeJPushReceiver() {}

  /**
   * The class key is what AndroidInjection uses to find this factory for a given receiver
   * instance.
   */
  @Binds
  @IntoMap
  @ClassKey(JPushReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(JPushReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface JPushReceiverSubcomponent extends AndroidInjector<JPushReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JPushReceiver> {}
  }
}
