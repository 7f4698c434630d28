/*
 * Builds ReceiptNewCartRepository objects from three dependencies: the ShopApi, the AppDatabase
 * and the ShopDatabase. get() reads all three providers and passes the values to newInstance,
 * which calls the constructor; create() wraps the providers into a factory, and newInstance serves
 * callers that already hold the objects.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.api.ShopApi;
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class ReceiptNewCartRepository_Factory implements Factory<ReceiptNewCartRepository> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  public ReceiptNewCartRepository_Factory(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public ReceiptNewCartRepository get() {
    // Two databases of different types are passed here: db is the AppDatabase and shopDb is the
    // ShopDatabase, in the constructor's parameter order.
    return newInstance(apiProvider.get(), dbProvider.get(), shopDbProvider.get());
  }

  public static ReceiptNewCartRepository_Factory create(Provider<ShopApi> apiProvider,
      Provider<AppDatabase> dbProvider, Provider<ShopDatabase> shopDbProvider) {
    return new ReceiptNewCartRepository_Factory(apiProvider, dbProvider, shopDbProvider);
  }

  public static ReceiptNewCartRepository newInstance(ShopApi api, AppDatabase db,
      ShopDatabase shopDb) {
    return new ReceiptNewCartRepository(api, db, shopDb);
  }
}
