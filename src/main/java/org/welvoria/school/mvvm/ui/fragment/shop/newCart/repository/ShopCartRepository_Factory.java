/*
 * Supplies ShopCartRepository instances for Dagger by combining four dependencies: the ShopApi,
 * the AppDatabase, the ShopDatabase and a MainShopRepository. create() and the public constructor
 * only store the providers, so nothing is resolved until get() runs. get() then resolves each
 * provider in the constructor's argument order and passes the results to newInstance, which calls
 * the repository constructor.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.newCart.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.api.ShopApi;
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.repository.shop.MainShopRepository;

public final class ShopCartRepository_Factory implements Factory<ShopCartRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  private final Provider<MainShopRepository> mainShopRepositoryProvider;

  public ShopCartRepository_Factory(Provider<ShopApi> apiProvider, Provider<AppDatabase> dbProvider,
      Provider<ShopDatabase> shopDbProvider,
      Provider<MainShopRepository> mainShopRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.shopDbProvider = shopDbProvider;
    this.mainShopRepositoryProvider = mainShopRepositoryProvider;
  }

  @Override
  public ShopCartRepository get() {
    // Each call resolves all four providers again, so a new repository is made on every call
    // unless a caller keeps one.
    return newInstance(apiProvider.get(), dbProvider.get(), shopDbProvider.get(), mainShopRepositoryProvider.get());
  }

  public static ShopCartRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider,
      Provider<MainShopRepository> mainShopRepositoryProvider) {
    return new ShopCartRepository_Factory(apiProvider, dbProvider, shopDbProvider, mainShopRepositoryProvider);
  }

  /**
   * The argument order here must match the ShopCartRepository constructor.
   */
  public static ShopCartRepository newInstance(ShopApi api, AppDatabase db, ShopDatabase shopDb,
      MainShopRepository mainShopRepository) {
    return new ShopCartRepository(api, db, shopDb, mainShopRepository);
  }
}
