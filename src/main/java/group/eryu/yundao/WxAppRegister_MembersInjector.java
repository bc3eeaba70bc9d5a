/*
 * Fills WxAppRegister's iwxapi field. On each call, injectMembers takes an IWXAPI from the
 * provider and passes it to the static injectIwxapi, which assigns the package-private field
 * directly.
 */
package group.eryu.yundao;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxAppRegister_MembersInjector implements MembersInjector<WxAppRegister> {
  private final Provider<IWXAPI> iwxapiProvider;

  public WxAppRegister_MembersInjector(Provider<IWXAPI> iwxapiProvider) {
    this.iwxapiProvider = iwxapiProvider;
  }

  public static MembersInjector<WxAppRegister> create(Provider<IWXAPI> iwxapiProvider) {
    return new WxAppRegister_MembersInjector(iwxapiProvider);
  }

  @Override
  public void injectMembers(WxAppRegister instance) {
    injectIwxapi(instance, iwxapiProvider.get());
  }

  public static void injectIwxapi(WxAppRegister instance, IWXAPI iwxapi) {
    instance.iwxapi = iwxapi;
  }
}
