package org.welvoria.school.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao;

public final class ShopDbModule_ProvideShopProductsDaoFactory implements Factory<ShopProductsDao> {
  private final Provider<ShopDatabase> dbProvider;

  public ShopDbModule_ProvideShopProductsDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopProductsDao get() {
    return provideShopProductsDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideShopProductsDaoFactory create(
      Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideShopProductsDaoFactory(dbProvider);
  }

  public static ShopProductsDao provideShopProductsDao(ShopDatabase db) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopProductsDao(db));
  }
}
