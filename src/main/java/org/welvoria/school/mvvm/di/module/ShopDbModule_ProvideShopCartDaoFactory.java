/*
 * Hands Dagger the ShopCartDao derived from a ShopDatabase. The database comes from the stored
 * provider when get() runs, and ShopDbModule.provideShopCartDao supplies the DAO.
 */
package org.welvoria.school.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCartDao;

public final class ShopDbModule_ProvideShopCartDaoFactory implements Factory<ShopCartDao> {
  private final Provider<ShopDatabase> dbProvider;

  public ShopDbModule_ProvideShopCartDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopCartDao get() {
    return provideShopCartDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideShopCartDaoFactory create(Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideShopCartDaoFactory(dbProvider);
  }

  public static ShopCartDao provideShopCartDao(ShopDatabase db) {
    // checkNotNullFromProvides throws NullPointerException on a null DAO, so a ShopCartDao
    // injected through this path is never null.
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopCartDao(db));
  }
}
