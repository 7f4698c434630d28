/*
 * Supplies ShopCategoryViewModel objects to Dagger. The constructor and create store five
 * providers: the Application, the category repository, the shop database, the category DAO and a
 * SavedStateHandle. get resolves each of them once per call and hands the results to newInstance,
 * which calls the view-model constructor. As a result, every call to get yields a new view model.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao;
import org.welvoria.school.mvvm.ui.fragment.shop.category.repository.ShopCategoryRepository;

public final class ShopCategoryViewModel_Factory implements Factory<ShopCategoryViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopCategoryRepository> repositoryProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopCategoryDao> daoProvider;

  /**
   * The SavedStateHandle is resolved again on each get, so each view model receives whatever
   * handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public ShopCategoryViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopCategoryRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopCategoryDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
    this.daoProvider = daoProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopCategoryViewModel get() {
    // Providers are resolved left to right in argument order, so any side effects they have also
    // happen in that order.
    return newInstance(appProvider.get(), repositoryProvider.get(), dbProvider.get(), daoProvider.get(), stateProvider.get());
  }

  public static ShopCategoryViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopCategoryRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopCategoryDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    return new ShopCategoryViewModel_Factory(appProvider, repositoryProvider, dbProvider, daoProvider, stateProvider);
  }

  /**
   * Usable directly with ready objects; the parameter order must follow the constructor call
   * below.
   */
  public static ShopCategoryViewModel newInstance(Application app, ShopCategoryRepository repository,
      ShopDatabase db, ShopCategoryDao dao, SavedStateHandle state) {
    return new ShopCategoryViewModel(app, repository, db, dao, state);
  }
}
