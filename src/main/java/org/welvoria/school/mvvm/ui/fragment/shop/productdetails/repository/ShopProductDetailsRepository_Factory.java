/*
 * Builds ShopProductDetailsRepository instances from three providers: the shop API, the app
 * database and the shop database. create only wraps the providers in a factory. Each get call asks
 * every provider for a value and hands the three to newInstance, which calls the repository
 * constructor.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.api.ShopApi;
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class ShopProductDetailsRepository_Factory implements Factory<ShopProductDetailsRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get runs.
   */
  public ShopProductDetailsRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public ShopProductDetailsRepository get() {
    // Each call builds a new repository. Whether the three dependencies are shared between calls
    // depends only on what their providers return.
    return newInstance(apiProvider.get(), dbProvider.get(), shopDbProvider.get());
  }

  public static ShopProductDetailsRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider) {
    return new ShopProductDetailsRepository_Factory(apiProvider, dbProvider, shopDbProvider);
  }

  public static ShopProductDetailsRepository newInstance(ShopApi api, AppDatabase db,
      ShopDatabase shopDb) {
    return new ShopProductDetailsRepository(api, db, shopDb);
  }
}
