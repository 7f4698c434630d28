/*
 * Supplies BaseViewModel instances to Dagger from an Application provider and a BaseRepository
 * provider. get draws one value from each, the application first, and hands them to newInstance,
 * which calls the constructor. Nothing is cached, so every get builds a new view model. create is
 * a static shorthand for the constructor.
 */
package org.welvoria.school.mvvm.ui.base;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.repository.BaseRepository;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<BaseRepository> baseRepoProvider;

  public BaseViewModel_Factory(Provider<Application> appProvider,
      Provider<BaseRepository> baseRepoProvider) {
    this.appProvider = appProvider;
    this.baseRepoProvider = baseRepoProvider;
  }

  @Override
  public BaseViewModel get() {
    return newInstance(appProvider.get(), baseRepoProvider.get());
  }

  public static BaseViewModel_Factory create(Provider<Application> appProvider,
      Provider<BaseRepository> baseRepoProvider) {
    return new BaseViewModel_Factory(appProvider, baseRepoProvider);
  }

  public static BaseViewModel newInstance(Application app, BaseRepository baseRepo) {
    return new BaseViewModel(app, baseRepo);
  }
}
