/*
 * Produces ShopCartViewModel instances for Dagger from the Application, a ShopCartRepository, the
 * ShopDatabase and a SavedStateHandle. The constructor and create() only store the four providers.
 * get() resolves all four at call time and delegates to newInstance, which runs the view model
 * constructor.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.repository.ShopCartRepository;

public final class ShopCartViewModel_Factory implements Factory<ShopCartViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopCartRepository> repositoryProvider;

  private final Provider<ShopDatabase> shopDbProvider;

  /**
   * The handle is taken from this provider at the moment the view model is built, not when the
   * factory is made.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public ShopCartViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopCartRepository> repositoryProvider, Provider<ShopDatabase> shopDbProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.shopDbProvider = shopDbProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopCartViewModel get() {
    // A new view model results from each call, with the providers read in constructor argument
    // order.
    return newInstance(appProvider.get(), repositoryProvider.get(), shopDbProvider.get(), stateProvider.get());
  }

  public static ShopCartViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopCartRepository> repositoryProvider, Provider<ShopDatabase> shopDbProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ShopCartViewModel_Factory(appProvider, repositoryProvider, shopDbProvider, stateProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies and need no providers.
   */
  public static ShopCartViewModel newInstance(Application app, ShopCartRepository repository,
      ShopDatabase shopDb, SavedStateHandle state) {
    return new ShopCartViewModel(app, repository, shopDb, state);
  }
}
