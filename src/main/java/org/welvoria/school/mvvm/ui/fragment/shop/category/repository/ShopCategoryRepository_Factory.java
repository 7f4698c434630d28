/*
 * Supplies ShopCategoryRepository objects to Dagger from five providers: the shop API, the shop
 * database, the category and products DAOs, and an AppDatabase. The constructor and create only
 * store the providers, and nothing is resolved until get runs. get asks each provider once and
 * forwards the results to newInstance. Callers can also use newInstance with ready-made objects
 * and skip the providers entirely.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.api.ShopApi;
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao;

public final class ShopCategoryRepository_Factory implements Factory<ShopCategoryRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  private final Provider<ShopCategoryDao> daoProvider;

  private final Provider<ShopProductsDao> productsDaoProvider;

  /**
   * Named dbProvider but holds the AppDatabase, while the shop database comes through
   * shopDbProvider; the two providers must not be swapped when editing argument lists.
   */
  private final Provider<AppDatabase> dbProvider;

  public ShopCategoryRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> shopDbProvider, Provider<ShopCategoryDao> daoProvider,
      Provider<ShopProductsDao> productsDaoProvider, Provider<AppDatabase> dbProvider) {
    this.apiProvider = apiProvider;
    this.shopDbProvider = shopDbProvider;
    this.daoProvider = daoProvider;
    this.productsDaoProvider = productsDaoProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopCategoryRepository get() {
    // Each provider is asked once per call, in the order of the constructor parameters.
    return newInstance(apiProvider.get(), shopDbProvider.get(), daoProvider.get(), productsDaoProvider.get(), dbProvider.get());
  }

  public static ShopCategoryRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> shopDbProvider, Provider<ShopCategoryDao> daoProvider,
      Provider<ShopProductsDao> productsDaoProvider, Provider<AppDatabase> dbProvider) {
    return new ShopCategoryRepository_Factory(apiProvider, shopDbProvider, daoProvider, productsDaoProvider, dbProvider);
  }

  /**
   * Arguments are passed unchanged, and in the same order, straight to the repository constructor.
   */
  public static ShopCategoryRepository newInstance(ShopApi api, ShopDatabase shopDb,
      ShopCategoryDao dao, ShopProductsDao productsDao, AppDatabase db) {
    return new ShopCategoryRepository(api, shopDb, dao, productsDao, db);
  }
}
