/*
 * Builds MainShopRepository objects for Dagger from three dependencies, an AppDatabase, a ShopApi
 * and a separate ShopDatabase. Each is pulled from its own provider when get() runs.
 */
package org.welvoria.school.mvvm.data.repository.shop;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.api.ShopApi;
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class MainShopRepository_Factory implements Factory<MainShopRepository> {
  private final Provider<AppDatabase> dbProvider;

  private final Provider<ShopApi> apiProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  public MainShopRepository_Factory(Provider<AppDatabase> dbProvider, Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> shopDbProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public MainShopRepository get() {
    // Providers are resolved left to right (AppDatabase, ShopApi, ShopDatabase), matching the
    // constructor's parameter order in newInstance. An exception from any provider stops the build
    // before the repository is constructed.
    return newInstance(dbProvider.get(), apiProvider.get(), shopDbProvider.get());
  }

  public static MainShopRepository_Factory create(Provider<AppDatabase> dbProvider,
      Provider<ShopApi> apiProvider, Provider<ShopDatabase> shopDbProvider) {
    return new MainShopRepository_Factory(dbProvider, apiProvider, shopDbProvider);
  }

  public static MainShopRepository newInstance(AppDatabase db, ShopApi api, ShopDatabase shopDb) {
    return new MainShopRepository(db, api, shopDb);
  }
}
