/*
 * Builds ShopProductsViewModel objects for Dagger: the factory keeps one Provider per constructor
 * argument, and each get() call takes a value from every provider and hands all five to
 * newInstance, which calls the constructor. The static create() wraps five providers into a new
 * factory, while newInstance serves callers that already hold the application, repository,
 * database, DAO and saved state themselves.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao;
import org.welvoria.school.mvvm.ui.fragment.shop.products.repository.ShopProductsRepository;

public final class ShopProductsViewModel_Factory implements Factory<ShopProductsViewModel> {
  /**
   * The five providers are fixed once in the constructor and read only inside get(), so every view
   * model built here receives whatever each provider returns at that moment.
   */
  private final Provider<Application> appProvider;

  private final Provider<ShopProductsRepository> repositoryProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopProductsDao> daoProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ShopProductsViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopProductsRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopProductsDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
    this.daoProvider = daoProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopProductsViewModel get() {
    // Provider order must match the constructor parameter order: application, repository,
    // database, DAO, then saved state.
    return newInstance(appProvider.get(), repositoryProvider.get(), dbProvider.get(), daoProvider.get(), stateProvider.get());
  }

  public static ShopProductsViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopProductsRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopProductsDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    return new ShopProductsViewModel_Factory(appProvider, repositoryProvider, dbProvider, daoProvider, stateProvider);
  }

  public static ShopProductsViewModel newInstance(Application app,
      ShopProductsRepository repository, ShopDatabase db, ShopProductsDao dao,
      SavedStateHandle state) {
    return new ShopProductsViewModel(app, repository, db, dao, state);
  }
}
