/*
 * Supplies ShopCategoryDao to Dagger. Each get() asks the ShopDatabase provider for a database and
 * lets ShopDbModule.provideShopCategoryDao derive the DAO from it.
 */
package org.welvoria.school.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao;

public final class ShopDbModule_ProvideShopCategoryDaoFactory implements Factory<ShopCategoryDao> {
  private final Provider<ShopDatabase> dbProvider;

  public ShopDbModule_ProvideShopCategoryDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopCategoryDao get() {
    return provideShopCategoryDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideShopCategoryDaoFactory create(
      Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideShopCategoryDaoFactory(dbProvider);
  }

  public static ShopCategoryDao provideShopCategoryDao(ShopDatabase db) {
    // The module's result is null-checked, and a null becomes a NullPointerException. Nothing is
    // cached here, so whether repeated calls share one DAO depends on what the module returns.
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopCategoryDao(db));
  }
}
