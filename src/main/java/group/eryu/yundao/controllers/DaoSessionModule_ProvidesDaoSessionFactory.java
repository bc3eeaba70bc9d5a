/*
 * Factory that returns the module's single DaoSession through providesDaoSession each time get is
 * called; the module is held by reference, so every get sees the same session.
 */
package group.eryu.yundao.controllers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import group.eryu.yundao.daos.DaoSession;

public final class DaoSessionModule_ProvidesDaoSessionFactory implements Factory<DaoSession> {
  private final DaoSessionModule module;

  public DaoSessionModule_ProvidesDaoSessionFactory(DaoSessionModule module) {
    this.module = module;
  }

  @Override
  public DaoSession get() {
    return provideInstance(module);
  }

  public static DaoSession provideInstance(DaoSessionModule module) {
    return proxyProvidesDaoSession(module);
  }

  public static DaoSessionModule_ProvidesDaoSessionFactory create(DaoSessionModule module) {
    return new DaoSessionModule_ProvidesDaoSessionFactory(module);
  }

  public static DaoSession proxyProvidesDaoSession(DaoSessionModule instance) {
    // A null session fails here with a NullPointerException carrying this message, rather than
    // later at first use.
    return Preconditions.checkNotNull(instance.providesDaoSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
