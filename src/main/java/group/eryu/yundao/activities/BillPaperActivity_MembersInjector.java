/*
 * Fills the PrerecordController and IWXAPI fields of a BillPaperActivity. injectMembers takes one
 * value from each stored provider and passes it to a static setter that writes the package-visible
 * field. The setters can also be called directly with a chosen instance.
 */
package group.eryu.yundao.activities;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PrerecordController;

import javax.inject.Provider;

public final class BillPaperActivity_MembersInjector implements MembersInjector<BillPaperActivity> {
  /**
   * Providers are kept instead of values, so each injection gets what the binding yields at that
   * moment.
   */
  private final Provider<PrerecordController> prerecordControllerProvider;

  private final Provider<IWXAPI> iwxapiProvider;

  public BillPaperActivity_MembersInjector(
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<IWXAPI> iwxapiProvider) {
    this.prerecordControllerProvider = prerecordControllerProvider;
    this.iwxapiProvider = iwxapiProvider;
  }

  public static MembersInjector<BillPaperActivity> create(
      Provider<PrerecordController> prerecordControllerProvider,
      Provider<IWXAPI> iwxapiProvider) {
    return new BillPaperActivity_MembersInjector(prerecordControllerProvider, iwxapiProvider);
  }

  @Override
  public void injectMembers(BillPaperActivity instance) {
    // Both fields must be set before onShareClick runs, since it uses the controller and the
    // WeChat API without a null check.
    injectPrerecordController(instance, prerecordControllerProvider.get());
    injectIwxapi(instance, iwxapiProvider.get());
  }

  public static void injectPrerecordController(BillPaperActivity instance,
      PrerecordController prerecordController) {
    instance.prerecordController = prerecordController;
  }

  public static void injectIwxapi(BillPaperActivity instance, IWXAPI iwxapi) {
    instance.iwxapi = iwxapi;
  }
}
