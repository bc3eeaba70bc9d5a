/*
 * Declares a subcomponent for WxAppRegister and binds its Builder, keyed by the WxAppRegister
 * class, into the map of broadcast-receiver injector factories.
 */
package group.eryu.yundao;

import android.content.BroadcastReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module implements {@link AndroidInjector.Factory&lt;WxAppRegister&gt;} for injecting {@link WxAppRegister}
 * using {@code AndroidInjection.inject(WxAppRegister)}.
 */
@Module(subcomponents = WxAppRegisterModule_ContributeWxAppRegister.WxAppRegisterSubcomponent.class)
public abstract class WxAppRegisterModule_ContributeWxAppRegister {
  /**
   * The private constructor stops the module from being instantiated; it only carries
   * declarations.
   */
  private WxAppRegisterModule_ContributeWxAppRegister() {}

  @Binds
  @IntoMap
  @ClassKey(WxAppRegister.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(WxAppRegisterSubcomponent.Builder builder);

  @Subcomponent
  public interface WxAppRegisterSubcomponent extends AndroidInjector<WxAppRegister> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WxAppRegister> {}
  }
}
