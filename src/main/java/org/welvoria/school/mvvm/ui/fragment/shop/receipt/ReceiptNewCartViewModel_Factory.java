/*
 * Produces ReceiptNewCartViewModel objects for Dagger: each get() reads the application, the
 * ReceiptNewCartRepository and a SavedStateHandle from their providers and hands them to
 * newInstance, which calls the constructor. create() builds the factory from those three
 * providers.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptNewCartViewModel_Factory implements Factory<ReceiptNewCartViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ReceiptNewCartRepository> repositoryProvider;

  /**
   * The SavedStateHandle comes from a provider like the other arguments, so each view model gets
   * whatever that provider returns when get() runs.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public ReceiptNewCartViewModel_Factory(Provider<Application> appProvider,
      Provider<ReceiptNewCartRepository> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ReceiptNewCartViewModel get() {
    return newInstance(appProvider.get(), repositoryProvider.get(), stateProvider.get());
  }

  public static ReceiptNewCartViewModel_Factory create(Provider<Application> appProvider,
      Provider<ReceiptNewCartRepository> repositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new ReceiptNewCartViewModel_Factory(appProvider, repositoryProvider, stateProvider);
  }

  public static ReceiptNewCartViewModel newInstance(Application app,
      ReceiptNewCartRepository repository, SavedStateHandle state) {
    return new ReceiptNewCartViewModel(app, repository, state);
  }
}
