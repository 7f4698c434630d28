/*
 * Builds ShopAddressRepository instances from a ShopApi, an AppDatabase and a ShopAddressDao,
 * passed to its constructor in that order. create only stores the three providers, get resolves
 * them on each call, and newInstance is the static path for when the dependencies are already in
 * hand.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.address.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.api.ShopApi;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao;

public final class ShopAddressRepository_Factory implements Factory<ShopAddressRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<ShopAddressDao> addressDaoProvider;

  public ShopAddressRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopAddressDao> addressDaoProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.addressDaoProvider = addressDaoProvider;
  }

  @Override
  public ShopAddressRepository get() {
    // Each call resolves all three providers again and returns a new repository, so this factory
    // caches nothing.
    return newInstance(apiProvider.get(), dbProvider.get(), addressDaoProvider.get());
  }

  public static ShopAddressRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopAddressDao> addressDaoProvider) {
    return new ShopAddressRepository_Factory(apiProvider, dbProvider, addressDaoProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the dependencies can construct the
   * repository here.
   */
  public static ShopAddressRepository newInstance(ShopApi api, AppDatabase db,
      ShopAddressDao addressDao) {
    return new ShopAddressRepository(api, db, addressDao);
  }
}
