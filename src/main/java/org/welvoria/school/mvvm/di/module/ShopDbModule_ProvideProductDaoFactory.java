/*
 * Supplies ProductDao to Dagger. get() resolves the ShopDatabase provider, and provideProductDao
 * passes that database to ShopDbModule and null-checks the DAO it returns.
 */
package org.welvoria.school.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao;

public final class ShopDbModule_ProvideProductDaoFactory implements Factory<ProductDao> {
  private final Provider<ShopDatabase> dbProvider;

  /**
   * Storing the provider instead of the database defers access to ShopDatabase until a ProductDao
   * is actually requested.
   */
  public ShopDbModule_ProvideProductDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProductDao get() {
    return provideProductDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideProductDaoFactory create(Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideProductDaoFactory(dbProvider);
  }

  public static ProductDao provideProductDao(ShopDatabase db) {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideProductDao(db));
  }
}
