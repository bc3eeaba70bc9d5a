/*
 * Dagger Factory that supplies WebAPI by calling WebApiModule.providesWebAPI on each get, with no
 * caching, so every get builds a new client and Retrofit instance.
 */
package group.eryu.yundao.controllers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebApiModule_ProvidesWebAPIFactory implements Factory<WebAPI> {
  private final WebApiModule module;

  public WebApiModule_ProvidesWebAPIFactory(WebApiModule module) {
    this.module = module;
  }

  @Override
  public WebAPI get() {
    return provideInstance(module);
  }

  public static WebAPI provideInstance(WebApiModule module) {
    return proxyProvidesWebAPI(module);
  }

  public static WebApiModule_ProvidesWebAPIFactory create(WebApiModule module) {
    return new WebApiModule_ProvidesWebAPIFactory(module);
  }

  public static WebAPI proxyProvidesWebAPI(WebApiModule instance) {
    // A null result stops here with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        instance.providesWebAPI(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
