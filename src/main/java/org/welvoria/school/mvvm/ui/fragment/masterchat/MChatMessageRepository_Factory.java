/*
 * Supplies MChatMessageRepository instances to Dagger. The constructor only stores the AppDatabase
 * provider, and each get resolves that provider and passes the database to newInstance, which
 * wraps it in a new repository every time.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;

public final class MChatMessageRepository_Factory implements Factory<MChatMessageRepository> {
  private final Provider<AppDatabase> dbProvider;

  public MChatMessageRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MChatMessageRepository get() {
    return newInstance(dbProvider.get());
  }

  public static MChatMessageRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new MChatMessageRepository_Factory(dbProvider);
  }

  public static MChatMessageRepository newInstance(AppDatabase db) {
    return new MChatMessageRepository(db);
  }
}
