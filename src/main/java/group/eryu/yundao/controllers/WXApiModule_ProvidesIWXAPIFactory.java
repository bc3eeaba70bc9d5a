/*
 * Returns the module's IWXAPI by calling providesIWXAPI, wrapped in Preconditions.checkNotNull. A
 * null from the module therefore fails with an exception at the point of injection instead of
 * surfacing later. get, provideInstance and proxyProvidesIWXAPI all reach that same check.
 */
package group.eryu.yundao.controllers;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WXApiModule_ProvidesIWXAPIFactory implements Factory<IWXAPI> {
  private final WXApiModule module;

  public WXApiModule_ProvidesIWXAPIFactory(WXApiModule module) {
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    return provideInstance(module);
  }

  public static IWXAPI provideInstance(WXApiModule module) {
    return proxyProvidesIWXAPI(module);
  }

  public static WXApiModule_ProvidesIWXAPIFactory create(WXApiModule module) {
    return new WXApiModule_ProvidesIWXAPIFactory(module);
  }

  public static IWXAPI proxyProvidesIWXAPI(WXApiModule instance) {
    return Preconditions.checkNotNull(instance.providesIWXAPI(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
