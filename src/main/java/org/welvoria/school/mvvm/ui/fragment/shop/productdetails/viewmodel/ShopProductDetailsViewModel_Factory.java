/*
 * Builds ShopProductDetailsViewModel instances from four providers: the Application, the
 * product-details repository, the shop database and a SavedStateHandle. create only stores the
 * providers. get asks each provider for a value in that order and passes the four to newInstance,
 * which calls the view model constructor. get calls every provider anew, so each view model
 * receives whatever those providers return at that moment, including the state handle current for
 * that call.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.repository.ShopProductDetailsRepository;

public final class ShopProductDetailsViewModel_Factory implements Factory<ShopProductDetailsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopProductDetailsRepository> repositoryProvider;

  private final Provider<ShopDatabase> dbProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ShopProductDetailsViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopProductDetailsRepository> repositoryProvider, Provider<ShopDatabase> dbProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopProductDetailsViewModel get() {
    // Returns a new view model on each call, and the factory keeps no reference to it.
    return newInstance(appProvider.get(), repositoryProvider.get(), dbProvider.get(), stateProvider.get());
  }

  public static ShopProductDetailsViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopProductDetailsRepository> repositoryProvider,
      Provider<ShopDatabase> dbProvider, Provider<SavedStateHandle> stateProvider) {
    return new ShopProductDetailsViewModel_Factory(appProvider, repositoryProvider, dbProvider, stateProvider);
  }

  public static ShopProductDetailsViewModel newInstance(Application app,
      ShopProductDetailsRepository repository, ShopDatabase db, SavedStateHandle state) {
    // Arguments reach the constructor in the order application, repository, database, state, so
    // this call must change if the constructor's parameter order does.
    return new ShopProductDetailsViewModel(app, repository, db, state);
  }
}
