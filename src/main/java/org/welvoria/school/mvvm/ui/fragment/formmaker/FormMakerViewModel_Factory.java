package org.welvoria.school.mvvm.ui.fragment.formmaker;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.repository.formmaker.FormMakerRepository;

/**
 * Every get() asks both providers again and builds a new FormMakerViewModel.
 */
public final class FormMakerViewModel_Factory implements Factory<FormMakerViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<FormMakerRepository> repositoryProvider;

  public FormMakerViewModel_Factory(Provider<Application> appProvider,
      Provider<FormMakerRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FormMakerViewModel get() {
    return newInstance(appProvider.get(), repositoryProvider.get());
  }

  public static FormMakerViewModel_Factory create(Provider<Application> appProvider,
      Provider<FormMakerRepository> repositoryProvider) {
    return new FormMakerViewModel_Factory(appProvider, repositoryProvider);
  }

  public static FormMakerViewModel newInstance(Application app, FormMakerRepository repository) {
    return new FormMakerViewModel(app, repository);
  }
}
