/*
 * Supplies ShopAddressViewModel instances by resolving five providers: the Application, the
 * ShopAddressRepository, a ShopDatabase, a ShopAddressDao and a SavedStateHandle. Their values go
 * to the view model's constructor in exactly that order, so the argument lists of get, newInstance
 * and the constructor must stay aligned. create only stores the providers, and nothing is resolved
 * until get runs.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao;
import org.welvoria.school.mvvm.ui.fragment.shop.address.repository.ShopAddressRepository;

public final class ShopAddressViewModel_Factory implements Factory<ShopAddressViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopAddressRepository> repositoryProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<ShopAddressDao> daoProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ShopAddressViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopAddressRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopAddressDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
    this.daoProvider = daoProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopAddressViewModel get() {
    // Each call resolves every provider again and builds a new view model, so nothing is cached in
    // this factory.
    return newInstance(appProvider.get(), repositoryProvider.get(), dbProvider.get(), daoProvider.get(), stateProvider.get());
  }

  public static ShopAddressViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopAddressRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<ShopAddressDao> daoProvider, Provider<SavedStateHandle> stateProvider) {
    return new ShopAddressViewModel_Factory(appProvider, repositoryProvider, dbProvider, daoProvider, stateProvider);
  }

  /**
   * Static constructor path for callers that already hold all five dependencies.
   */
  public static ShopAddressViewModel newInstance(Application app,
      ShopAddressRepository repository, ShopDatabase db, ShopAddressDao dao,
      SavedStateHandle state) {
    return new ShopAddressViewModel(app, repository, db, dao, state);
  }
}
