/*
 * Factory for ConfigController: get pulls a WebAPI and a DaoSession from the providers and builds
 * a new controller on each call. Any sharing of controllers is left to the scoping around this
 * factory. newConfigController builds one directly from instances it is given, without the
 * providers.
 */
package group.eryu.yundao.controllers;

import dagger.internal.Factory;

import group.eryu.yundao.daos.DaoSession;

import javax.inject.Provider;

public final class ConfigController_Factory implements Factory<ConfigController> {
  private final Provider<WebAPI> webAPIProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public ConfigController_Factory(Provider<WebAPI> webAPIProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.webAPIProvider = webAPIProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ConfigController get() {
    return provideInstance(webAPIProvider, daoSessionProvider);
  }

  public static ConfigController provideInstance(Provider<WebAPI> webAPIProvider,
      Provider<DaoSession> daoSessionProvider) {
    // The providers are read here, when each controller is built, not when the factory is created.
    return new ConfigController(webAPIProvider.get(), daoSessionProvider.get());
  }

  public static ConfigController_Factory create(Provider<WebAPI> webAPIProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new ConfigController_Factory(webAPIProvider, daoSessionProvider);
  }

  public static ConfigController newConfigController(WebAPI webAPI, DaoSession daoSession) {
    return new ConfigController(webAPI, daoSession);
  }
}
