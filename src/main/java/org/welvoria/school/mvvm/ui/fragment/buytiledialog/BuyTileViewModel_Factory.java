/*
 * Constructs BuyTileViewModel objects from an Application provider and a BuyTileRepository
 * provider. create stores the two providers in a new factory. get resolves each provider and
 * passes the results to newInstance, which calls the view model constructor directly.
 */
package org.welvoria.school.mvvm.ui.fragment.buytiledialog;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.repository.buytile.BuyTileRepository;

public final class BuyTileViewModel_Factory implements Factory<BuyTileViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<BuyTileRepository> buyTileRepositoryProvider;

  public BuyTileViewModel_Factory(Provider<Application> appProvider,
      Provider<BuyTileRepository> buyTileRepositoryProvider) {
    this.appProvider = appProvider;
    this.buyTileRepositoryProvider = buyTileRepositoryProvider;
  }

  @Override
  public BuyTileViewModel get() {
    // Both providers are resolved on every call, so each get returns a distinct view model built
    // from whatever instances the providers hand back at that moment.
    return newInstance(appProvider.get(), buyTileRepositoryProvider.get());
  }

  public static BuyTileViewModel_Factory create(Provider<Application> appProvider,
      Provider<BuyTileRepository> buyTileRepositoryProvider) {
    return new BuyTileViewModel_Factory(appProvider, buyTileRepositoryProvider);
  }

  public static BuyTileViewModel newInstance(Application app,
      BuyTileRepository buyTileRepository) {
    return new BuyTileViewModel(app, buyTileRepository);
  }
}
