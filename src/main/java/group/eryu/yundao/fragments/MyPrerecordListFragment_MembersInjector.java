/*
 * Fills MyPrerecordListFragment's two injected fields from providers. create builds the injector,
 * and injectMembers calls get on each provider and hands the result to a static setter. The
 * setters write straight into the fragment's package-private fields, so those fields cannot become
 * private without breaking this class.
 */
package group.eryu.yundao.fragments;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PrerecordController;

import javax.inject.Provider;

public final class MyPrerecordListFragment_MembersInjector implements MembersInjector<MyPrerecordListFragment> {
  private final Provider<PrerecordController> prerecordControllerProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  public MyPrerecordListFragment_MembersInjector(
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<IWXAPI> iwxapiProvider) {
    this.prerecordControllerProvider = prerecordControllerProvider;
    this.iwxapiProvider = iwxapiProvider;
  }

  public static MembersInjector<MyPrerecordListFragment> create(
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<IWXAPI> iwxapiProvider) {
    return new MyPrerecordListFragment_MembersInjector(prerecordControllerProvider, iwxapiProvider);
  }

  @Override
  public void injectMembers(MyPrerecordListFragment instance) {
    // The providers are asked again on every injectMembers call, in a fixed order: the controller
    // first, then the WeChat API.
    injectPrerecordController(instance, prerecordControllerProvider.get());
    injectIwxapi(instance, iwxapiProvider.get());
  }

  public static void injectPrerecordController(
      MyPrerecordListFragment instance,
      PrerecordController prerecordController) {
    instance.prerecordController = prerecordController;
  }

  public static void injectIwxapi(MyPrerecordListFragment instance, IWXAPI iwxapi) {
    instance.iwxapi = iwxapi;
  }
}
