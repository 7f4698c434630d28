/*
 * Builds ShopProductsRemoteMediator instances from four providers: the shop API, the shop
 * database, a ShopProductsRequest and the products DAO. create only stores the providers. get
 * resolves all four in that order, and newInstance passes them to the mediator constructor. The
 * request object comes from its provider on each get call, so a new mediator gets whatever request
 * that provider returns at that moment. Changes to the request reach later mediators only through
 * that provider.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.paging;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.api.ShopApi;
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao;
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsRequest;

public final class ShopProductsRemoteMediator_Factory implements Factory<ShopProductsRemoteMediator> {
  private final Provider<ShopApi> apiProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopProductsRequest> shopProductsRequestProvider;

  private final Provider<ShopProductsDao> daoProvider;

  public ShopProductsRemoteMediator_Factory(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> dbProvider,
      Provider<ShopProductsRequest> shopProductsRequestProvider,
      Provider<ShopProductsDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.shopProductsRequestProvider = shopProductsRequestProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public ShopProductsRemoteMediator get() {
    return newInstance(apiProvider.get(), dbProvider.get(), shopProductsRequestProvider.get(), daoProvider.get());
  }

  public static ShopProductsRemoteMediator_Factory create(Provider<ShopApi> apiProvider,
      Provider<ShopDatabase> dbProvider,
      Provider<ShopProductsRequest> shopProductsRequestProvider,
      Provider<ShopProductsDao> daoProvider) {
    return new ShopProductsRemoteMediator_Factory(apiProvider, dbProvider, shopProductsRequestProvider, daoProvider);
  }

  /**
   * Argument order must match the mediator constructor: API, database, request, DAO.
   */
  public static ShopProductsRemoteMediator newInstance(ShopApi api, ShopDatabase db,
      ShopProductsRequest shopProductsRequest, ShopProductsDao dao) {
    return new ShopProductsRemoteMediator(api, db, shopProductsRequest, dao);
  }
}
