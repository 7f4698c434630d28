/*
 * Supplies ShopCategoryRemoteMediator objects to Dagger. The constructor and create only store the
 * four providers and resolve none of them. The providers are read only inside get, which resolves
 * the API, the shop database, the category DAO and the integer id in that order and passes them to
 * newInstance.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category.paging;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.api.ShopApi;
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao;

public final class ShopCategoryRemoteMediator_Factory implements Factory<ShopCategoryRemoteMediator> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopCategoryDao> daoProvider;

  private final Provider<Integer> idProvider;

  public ShopCategoryRemoteMediator_Factory(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> dbProvider, Provider<ShopCategoryDao> daoProvider,
      Provider<Integer> idProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.daoProvider = daoProvider;
    this.idProvider = idProvider;
  }

  @Override
  public ShopCategoryRemoteMediator get() {
    // idProvider yields a boxed Integer that is unboxed into the int parameter of newInstance, so
    // a null from that provider throws NullPointerException here.
    return newInstance(apiProvider.get(), dbProvider.get(), daoProvider.get(), idProvider.get());
  }

  public static ShopCategoryRemoteMediator_Factory create(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> dbProvider, Provider<ShopCategoryDao> daoProvider,
      Provider<Integer> idProvider) {
    return new ShopCategoryRemoteMediator_Factory(apiProvider, dbProvider, daoProvider, idProvider);
  }

  public static ShopCategoryRemoteMediator newInstance(ShopApi api, ShopDatabase db,
      ShopCategoryDao dao, int id) {
    return new ShopCategoryRemoteMediator(api, db, dao, id);
  }
}
