/*
 * Supplies MainRepository instances to Dagger by resolving an AppDatabase provider and an AppOnAPI
 * provider and passing both results to the repository constructor.
 */
package org.welvoria.school.mvvm.data.repository.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.api.AppOnAPI;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<AppOnAPI> appOnAPIProvider;

  public MainRepository_Factory(Provider<AppDatabase> dbProvider,
      Provider<AppOnAPI> appOnAPIProvider) {
    this.dbProvider = dbProvider;
    this.appOnAPIProvider = appOnAPIProvider;
  }

  @Override
  public MainRepository get() {
    // Both providers are queried on each call, so a new MainRepository is built every time.
    // Whether the database and API objects are shared depends on how those providers are bound,
    // since nothing is cached here.
    return newInstance(dbProvider.get(), appOnAPIProvider.get());
  }

  public static MainRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<AppOnAPI> appOnAPIProvider) {
    return new MainRepository_Factory(dbProvider, appOnAPIProvider);
  }

  public static MainRepository newInstance(AppDatabase db, AppOnAPI appOnAPI) {
    return new MainRepository(db, appOnAPI);
  }
}
