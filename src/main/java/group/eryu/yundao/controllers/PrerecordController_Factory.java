/*
 * Builds PrerecordController instances for dependency injection from four providers: an OSS
 * client, WebAPI, UserController and the Application. get() delegates to the static
 * provideInstance, which pulls one value from each provider at call time and passes them to the
 * constructor in that fixed order, so each get() builds a new controller. create() wraps the
 * providers in a factory, and newPrerecordController skips providers for callers that already hold
 * the four objects.
 */
package group.eryu.yundao.controllers;

import android.app.Application;

import com.alibaba.sdk.android.oss.OSS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrerecordController_Factory implements Factory<PrerecordController> {
  private final Provider<OSS> ossProvider;

  private final Provider<WebAPI> webAPIProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public PrerecordController_Factory(
      Provider<OSS> ossProvider,
      Provider<WebAPI> webAPIProvider,
      Provider<UserController> userControllerProvider,
      Provider<Application> applicationProvider) {
    this.ossProvider = ossProvider;
    this.webAPIProvider = webAPIProvider;
    this.userControllerProvider = userControllerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrerecordController get() {
    return provideInstance(ossProvider, webAPIProvider, userControllerProvider, applicationProvider);
  }

  /**
   * Each provider decides its own scoping here: one may hand back a shared object while another
   * returns a fresh one.
   */
  public static PrerecordController provideInstance(
      Provider<OSS> ossProvider,
      Provider<WebAPI> webAPIProvider,
      Provider<UserController> userControllerProvider,
      Provider<Application> applicationProvider) {
    return new PrerecordController(
        ossProvider.get(), webAPIProvider.get(), userControllerProvider.get(), applicationProvider.get());
  }

  public static PrerecordController_Factory create(
      Provider<OSS> ossProvider,
      Provider<WebAPI> webAPIProvider,
      Provider<UserController> userControllerProvider,
      Provider<Application> applicationProvider) {
    return new PrerecordController_Factory(ossProvider, webAPIProvider, userControllerProvider, applicationProvider);
  }

  public static PrerecordController newPrerecordController(OSS oss, WebAPI webAPI,
      UserController userController, Application application) {
    return new PrerecordController(oss, webAPI, userController, application);
  }
}
