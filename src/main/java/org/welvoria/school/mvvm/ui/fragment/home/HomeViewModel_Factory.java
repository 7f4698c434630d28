package org.welvoria.school.mvvm.ui.fragment.home;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.repository.home.HomeRepository;

/**
 * Supplies HomeViewModel. xGsonProvider stands for the Gson bound under the name "XGson", the one
 * that reads and writes only fields marked with Expose.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Gson> xGsonProvider;

  public HomeViewModel_Factory(Provider<Application> appProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Gson> xGsonProvider) {
    this.appProvider = appProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.xGsonProvider = xGsonProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(appProvider.get(), homeRepositoryProvider.get(), xGsonProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> appProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Gson> xGsonProvider) {
    return new HomeViewModel_Factory(appProvider, homeRepositoryProvider, xGsonProvider);
  }

  /**
   * Argument order follows the constructor: application, repository, then the Gson.
   */
  public static HomeViewModel newInstance(Application app, HomeRepository homeRepository,
      Gson xGson) {
    return new HomeViewModel(app, homeRepository, xGson);
  }
}
