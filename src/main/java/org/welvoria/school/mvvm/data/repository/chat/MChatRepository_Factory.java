/*
 * Supplies MChatRepository instances to Dagger, each built around an AppDatabase obtained from the
 * stored provider.
 */
package org.welvoria.school.mvvm.data.repository.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;

public final class MChatRepository_Factory implements Factory<MChatRepository> {
  private final Provider<AppDatabase> dbProvider;

  public MChatRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MChatRepository get() {
    return newInstance(dbProvider.get());
  }

  public static MChatRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new MChatRepository_Factory(dbProvider);
  }

  /**
   * newInstance bypasses the provider, so callers can wrap an AppDatabase they already hold; get()
   * routes through it after resolving the provider.
   */
  public static MChatRepository newInstance(AppDatabase db) {
    return new MChatRepository(db);
  }
}
