/*
 * Builds ShopSearchViewModel objects for Dagger from three providers: the Application, a
 * ShopSearchRepository and a SavedStateHandle. On each call, get reads every provider once in
 * constructor order (app, repository, state) and forwards the results to newInstance, which
 * invokes the view model constructor. Apart from the three providers the factory holds no state,
 * so one factory can build many view models.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.ui.fragment.shop.search.repository.ShopSearchRepository;

public final class ShopSearchViewModel_Factory implements Factory<ShopSearchViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ShopSearchRepository> repositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public ShopSearchViewModel_Factory(Provider<Application> appProvider,
      Provider<ShopSearchRepository> repositoryProvider, Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ShopSearchViewModel get() {
    return newInstance(appProvider.get(), repositoryProvider.get(), stateProvider.get());
  }

  public static ShopSearchViewModel_Factory create(Provider<Application> appProvider,
      Provider<ShopSearchRepository> repositoryProvider, Provider<SavedStateHandle> stateProvider) {
    return new ShopSearchViewModel_Factory(appProvider, repositoryProvider, stateProvider);
  }

  /**
   * The arguments must stay in the order the view model constructor takes them: application,
   * repository, saved state.
   */
  public static ShopSearchViewModel newInstance(Application app,
      ShopSearchRepository repository, SavedStateHandle state) {
    return new ShopSearchViewModel(app, repository, state);
  }
}
