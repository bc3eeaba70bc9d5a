/*
 * Factory that gets the OSS client by calling providesOSS on the given module each time get runs,
 * so each call can block until that module's client is ready.
 */
package group.eryu.yundao.controllers;

import com.alibaba.sdk.android.oss.OSS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AliOSSModule_ProvidesOSSFactory implements Factory<OSS> {
  private final AliOSSModule module;

  public AliOSSModule_ProvidesOSSFactory(AliOSSModule module) {
    this.module = module;
  }

  @Override
  public OSS get() {
    return provideInstance(module);
  }

  public static OSS provideInstance(AliOSSModule module) {
    return proxyProvidesOSS(module);
  }

  public static AliOSSModule_ProvidesOSSFactory create(AliOSSModule module) {
    return new AliOSSModule_ProvidesOSSFactory(module);
  }

  public static OSS proxyProvidesOSS(AliOSSModule instance) {
    // A null from the module fails here at once with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesOSS(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
