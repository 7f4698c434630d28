/*
 * Supplies ShopAddressDao to Dagger by resolving a ShopDatabase and passing it through
 * ShopDbModule.provideShopAddressDao, whose result must be non-null.
 */
package org.welvoria.school.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao;

public final class ShopDbModule_ProvideShopAddressDaoFactory implements Factory<ShopAddressDao> {
  private final Provider<ShopDatabase> dbProvider;

  public ShopDbModule_ProvideShopAddressDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ShopAddressDao get() {
    return provideShopAddressDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideShopAddressDaoFactory create(
      Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideShopAddressDaoFactory(dbProvider);
  }

  /**
   * Callers that already hold a ShopDatabase can call this static method directly and skip the
   * provider. A null return still throws NullPointerException.
   */
  public static ShopAddressDao provideShopAddressDao(ShopDatabase db) {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopAddressDao(db));
  }
}
