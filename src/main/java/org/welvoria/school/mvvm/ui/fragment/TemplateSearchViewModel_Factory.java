/*
 * Constructs TemplateSearchViewModel objects from two providers, one for the Application and one
 * for a TemplateSearchRepository. create wraps the providers in a new factory. get resolves both
 * providers at call time and passes the results to newInstance, which calls the view model
 * constructor.
 */
package org.welvoria.school.mvvm.ui.fragment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateSearchViewModel_Factory implements Factory<TemplateSearchViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<TemplateSearchRepository> repositoryProvider;

  public TemplateSearchViewModel_Factory(Provider<Application> appProvider,
      Provider<TemplateSearchRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TemplateSearchViewModel get() {
    // The Application is resolved before the repository, matching the constructor's parameter
    // order, and each call builds a distinct view model.
    return newInstance(appProvider.get(), repositoryProvider.get());
  }

  public static TemplateSearchViewModel_Factory create(Provider<Application> appProvider,
      Provider<TemplateSearchRepository> repositoryProvider) {
    return new TemplateSearchViewModel_Factory(appProvider, repositoryProvider);
  }

  public static TemplateSearchViewModel newInstance(Application app,
      TemplateSearchRepository repository) {
    return new TemplateSearchViewModel(app, repository);
  }
}
