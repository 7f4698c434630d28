/*
 * Supplies ShopSearchRepository objects to Dagger, built from a ShopApi and the AppDatabase. On
 * each call, get reads both providers, the api first and then the database, and passes them to
 * newInstance, which calls the repository constructor in that same order.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.api.ShopApi;

public final class ShopSearchRepository_Factory implements Factory<ShopSearchRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * Neither provider is read here, because create and the constructor only store them until get
   * runs.
   */
  public ShopSearchRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopSearchRepository get() {
    return newInstance(apiProvider.get(), dbProvider.get());
  }

  public static ShopSearchRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider) {
    return new ShopSearchRepository_Factory(apiProvider, dbProvider);
  }

  public static ShopSearchRepository newInstance(ShopApi api, AppDatabase db) {
    return new ShopSearchRepository(api, db);
  }
}
