/*
 * Builds UserController instances from three Providers. get() and provideInstance pull each
 * dependency from its Provider on every call and construct a new UserController, so there is no
 * caching here. A single shared instance depends on the @Singleton scoping around this factory.
 * Each construction runs initUuid, which reads or inserts the uuid row. create only wraps the
 * Providers, while newUserController builds directly from objects that are already resolved.
 */
package group.eryu.yundao.controllers;

import android.app.Application;

import dagger.internal.Factory;

import group.eryu.yundao.daos.DaoSession;

import javax.inject.Provider;

public final class UserController_Factory implements Factory<UserController> {
  private final Provider<WebAPI> webAPIProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Application> applicationProvider;

  public UserController_Factory(
      Provider<WebAPI> webAPIProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Application> applicationProvider) {
    this.webAPIProvider = webAPIProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserController get() {
    return provideInstance(webAPIProvider, daoSessionProvider, applicationProvider);
  }

  public static UserController provideInstance(
      Provider<WebAPI> webAPIProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Application> applicationProvider) {
    return new UserController(
        webAPIProvider.get(), daoSessionProvider.get(), applicationProvider.get());
  }

  public static UserController_Factory create(
      Provider<WebAPI> webAPIProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<Application> applicationProvider) {
    return new UserController_Factory(webAPIProvider, daoSessionProvider, applicationProvider);
  }

  public static UserController newUserController(
      WebAPI webAPI, DaoSession daoSession, Application application) {
    return new UserController(webAPI, daoSession, application);
  }
}
