/*
 * Supplies WelcomeRepository instances to Dagger. The constructor only stores the AppDatabase
 * provider, and each get resolves that provider and passes the database to newInstance, which
 * builds a new repository every time.
 */
package org.welvoria.school.mvvm.ui.fragment.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;

public final class WelcomeRepository_Factory implements Factory<WelcomeRepository> {
  private final Provider<AppDatabase> dbProvider;

  public WelcomeRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WelcomeRepository get() {
    return newInstance(dbProvider.get());
  }

  public static WelcomeRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new WelcomeRepository_Factory(dbProvider);
  }

  public static WelcomeRepository newInstance(AppDatabase db) {
    return new WelcomeRepository(db);
  }
}
