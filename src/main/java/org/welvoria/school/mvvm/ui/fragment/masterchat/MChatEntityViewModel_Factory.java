/*
 * Supplies MChatEntityViewModel instances to Dagger from two stored providers, the Application and
 * an MChatRepository. The providers are queried only inside get, which passes their current values
 * to newInstance and so constructs a new view model on each call.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.repository.chat.MChatRepository;

public final class MChatEntityViewModel_Factory implements Factory<MChatEntityViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MChatRepository> repositoryProvider;

  public MChatEntityViewModel_Factory(Provider<Application> appProvider,
      Provider<MChatRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MChatEntityViewModel get() {
    // The argument order, app then repository, must match the MChatEntityViewModel constructor.
    return newInstance(appProvider.get(), repositoryProvider.get());
  }

  public static MChatEntityViewModel_Factory create(Provider<Application> appProvider,
      Provider<MChatRepository> repositoryProvider) {
    return new MChatEntityViewModel_Factory(appProvider, repositoryProvider);
  }

  public static MChatEntityViewModel newInstance(Application app, MChatRepository repository) {
    return new MChatEntityViewModel(app, repository);
  }
}
