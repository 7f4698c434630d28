/*
 * Supplies BaseShopViewModel instances to Dagger from an Application provider and a
 * BaseShopRepository provider. get takes one value from each, the application first, and passes
 * them to newInstance, which calls the constructor. No instance is cached, so every call builds a
 * new view model. create is a static shorthand for the constructor.
 */
package org.welvoria.school.mvvm.ui.base;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseShopViewModel_Factory implements Factory<BaseShopViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<BaseShopRepository> baseShopRepoProvider;

  public BaseShopViewModel_Factory(Provider<Application> appProvider,
      Provider<BaseShopRepository> baseShopRepoProvider) {
    this.appProvider = appProvider;
    this.baseShopRepoProvider = baseShopRepoProvider;
  }

  @Override
  public BaseShopViewModel get() {
    return newInstance(appProvider.get(), baseShopRepoProvider.get());
  }

  public static BaseShopViewModel_Factory create(Provider<Application> appProvider,
      Provider<BaseShopRepository> baseShopRepoProvider) {
    return new BaseShopViewModel_Factory(appProvider, baseShopRepoProvider);
  }

  public static BaseShopViewModel newInstance(Application app, BaseShopRepository baseShopRepo) {
    return new BaseShopViewModel(app, baseShopRepo);
  }
}
