/*
 * Builds MainViewModel instances for Dagger from four providers: the Application, MainRepository,
 * MainShopRepository and SavedStateHandle. The providers are stored at construction. Each get call
 * pulls one value from every provider in that fixed order and passes them to newInstance, which
 * calls the constructor. create is a static shorthand for the constructor, and newInstance lets
 * callers build a view model from values they already hold, without any provider.
 */
package org.welvoria.school.mvvm.ui.activity.main;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.repository.main.MainRepository;
import org.welvoria.school.mvvm.data.repository.shop.MainShopRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<MainShopRepository> mainShopRepositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public MainViewModel_Factory(Provider<Application> appProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<MainShopRepository> mainShopRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.mainShopRepositoryProvider = mainShopRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public MainViewModel get() {
    // Nothing is cached here, so two get calls yield two separate MainViewModel objects.
    return newInstance(appProvider.get(), mainRepositoryProvider.get(), mainShopRepositoryProvider.get(), stateProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Application> appProvider,
      Provider<MainRepository> mainRepositoryProvider,
      Provider<MainShopRepository> mainShopRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new MainViewModel_Factory(appProvider, mainRepositoryProvider, mainShopRepositoryProvider, stateProvider);
  }

  public static MainViewModel newInstance(Application app, MainRepository mainRepository,
      MainShopRepository mainShopRepository, SavedStateHandle state) {
    return new MainViewModel(app, mainRepository, mainShopRepository, state);
  }
}
