/*
 * Supplies ShopProductDetailsDao to Dagger by resolving a ShopDatabase from the stored provider
 * and passing it to ShopDbModule.provideShopProductDetailsDao.
 */
package org.welvoria.school.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductDetailsDao;

public final class ShopDbModule_ProvideShopProductDetailsDaoFactory implements Factory<ShopProductDetailsDao> {
  private final Provider<ShopDatabase> dbProvider;

  public ShopDbModule_ProvideShopProductDetailsDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopProductDetailsDao get() {
    // The provider is consulted on every call, so the DAO comes from whatever ShopDatabase the
    // provider returns at that moment.
    return provideShopProductDetailsDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideShopProductDetailsDaoFactory create(
      Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideShopProductDetailsDaoFactory(dbProvider);
  }

  public static ShopProductDetailsDao provideShopProductDetailsDao(ShopDatabase db) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopProductDetailsDao(db));
  }
}
