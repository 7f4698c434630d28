/*
 * Supplies WelcomeViewModel instances to Dagger from three stored providers: the Application, a
 * WelcomeRepository and a BuyTileRepository. Nothing is resolved when the factory is built. Each
 * get asks every provider for its current value and passes the results to newInstance, which
 * constructs a new view model per call.
 */
package org.welvoria.school.mvvm.ui.fragment.login;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.repository.buytile.BuyTileRepository;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<WelcomeRepository> reposProvider;

  private final Provider<BuyTileRepository> buyTileRepositoryProvider;

  public WelcomeViewModel_Factory(Provider<Application> appProvider,
      Provider<WelcomeRepository> reposProvider,
      Provider<BuyTileRepository> buyTileRepositoryProvider) {
    this.appProvider = appProvider;
    this.reposProvider = reposProvider;
    this.buyTileRepositoryProvider = buyTileRepositoryProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Arguments follow the constructor's order, app then repos then buyTileRepository, and the
    // providers are queried in that same order on every call.
    return newInstance(appProvider.get(), reposProvider.get(), buyTileRepositoryProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<Application> appProvider,
      Provider<WelcomeRepository> reposProvider,
      Provider<BuyTileRepository> buyTileRepositoryProvider) {
    return new WelcomeViewModel_Factory(appProvider, reposProvider, buyTileRepositoryProvider);
  }

  public static WelcomeViewModel newInstance(Application app, WelcomeRepository repos,
      BuyTileRepository buyTileRepository) {
    return new WelcomeViewModel(app, repos, buyTileRepository);
  }
}
