/*
 * Builds HomeRepository objects for Dagger from two dependencies, an AppDatabase and an AppOnAPI,
 * each resolved from its own provider at the moment get() is called.
 */
package org.welvoria.school.mvvm.data.repository.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.api.AppOnAPI;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<AppOnAPI> apiProvider;

  public HomeRepository_Factory(Provider<AppDatabase> dbProvider, Provider<AppOnAPI> apiProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeRepository get() {
    // The database is requested before the API, and newInstance passes the two values to the
    // constructor in that same order.
    return newInstance(dbProvider.get(), apiProvider.get());
  }

  public static HomeRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<AppOnAPI> apiProvider) {
    return new HomeRepository_Factory(dbProvider, apiProvider);
  }

  public static HomeRepository newInstance(AppDatabase db, AppOnAPI api) {
    return new HomeRepository(db, api);
  }
}
