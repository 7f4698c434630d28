/*
 * Builds ShopProductsRepository instances from four providers: the shop API, the app database, the
 * shop database and the products DAO. create only wraps the providers. get resolves each provider
 * and newInstance passes the four values to the repository constructor. The shop database and its
 * DAO are injected separately, so whether they refer to one underlying database depends on how
 * their providers are bound.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.api.ShopApi;
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao;

public final class ShopProductsRepository_Factory implements Factory<ShopProductsRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  private final Provider<ShopProductsDao> productsDaoProvider;

  /**
   * Storing providers rather than values means nothing is resolved until get runs.
   */
  public ShopProductsRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider,
      Provider<ShopProductsDao> productsDaoProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.shopDbProvider = shopDbProvider;
    this.productsDaoProvider = productsDaoProvider;
  }

  @Override
  public ShopProductsRepository get() {
    return newInstance(apiProvider.get(), dbProvider.get(), shopDbProvider.get(), productsDaoProvider.get());
  }

  public static ShopProductsRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider,
      Provider<ShopProductsDao> productsDaoProvider) {
    return new ShopProductsRepository_Factory(apiProvider, dbProvider, shopDbProvider, productsDaoProvider);
  }

  /**
   * Argument order must match the repository constructor: API, app database, shop database, DAO.
   */
  public static ShopProductsRepository newInstance(ShopApi api, AppDatabase db, ShopDatabase shopDb,
      ShopProductsDao productsDao) {
    return new ShopProductsRepository(api, db, shopDb, productsDao);
  }
}
