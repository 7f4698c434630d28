package org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao;
import org.welvoria.school.mvvm.ui.fragment.shop.category.repository.ShopCategoryRepository;

/**
 * Supplies ShopSubCategoryViewModel. It takes the same ShopCategoryRepository type as the category
 * screen, and unlike the other shop view models the SavedStateHandle comes third, before the
 * database and the two DAOs.
 */
public final class ShopSubCategoryViewModel_Factory implements Factory<ShopSubCategoryViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopCategoryRepository> repositoryShopProvider;

  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopCategoryDao> categoryDaoProvider;

  private final Provider<ShopProductsDao> productsDaoProvider;

  public ShopSubCategoryViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopCategoryRepository> repositoryShopProvider,
      Provider<SavedStateHandle> stateProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopCategoryDao> categoryDaoProvider,
      Provider<ShopProductsDao> productsDaoProvider) {
    this.appProvider = appProvider;
    this.repositoryShopProvider = repositoryShopProvider;
    this.stateProvider = stateProvider;
    this.dbProvider = dbProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.productsDaoProvider = productsDaoProvider;
  }

  @Override
  public ShopSubCategoryViewModel get() {
    return newInstance(appProvider.get(), repositoryShopProvider.get(), stateProvider.get(), dbProvider.get(), categoryDaoProvider.get(), productsDaoProvider.get());
  }

  public static ShopSubCategoryViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopCategoryRepository> repositoryShopProvider,
      Provider<SavedStateHandle> stateProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopCategoryDao> categoryDaoProvider,
      Provider<ShopProductsDao> productsDaoProvider) {
    return new ShopSubCategoryViewModel_Factory(appProvider, repositoryShopProvider, stateProvider, dbProvider, categoryDaoProvider, productsDaoProvider);
  }

  public static ShopSubCategoryViewModel newInstance(Application app,
      ShopCategoryRepository repositoryShop, SavedStateHandle state, ShopDatabase db,
      ShopCategoryDao categoryDao, ShopProductsDao productsDao) {
    return new ShopSubCategoryViewModel(app, repositoryShop, state, db, categoryDao, productsDao);
  }
}
