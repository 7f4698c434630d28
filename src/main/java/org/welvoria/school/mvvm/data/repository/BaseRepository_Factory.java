/*
 * Supplies BaseRepository instances to Dagger. get() pulls an AppDatabase from the stored provider
 * and passes it to the constructor through newInstance, so each call builds a new repository
 * around whatever database the provider returns.
 */
package org.welvoria.school.mvvm.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;

public final class BaseRepository_Factory implements Factory<BaseRepository> {
  private final Provider<AppDatabase> dbProvider;

  public BaseRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BaseRepository get() {
    return newInstance(dbProvider.get());
  }

  public static BaseRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new BaseRepository_Factory(dbProvider);
  }

  public static BaseRepository newInstance(AppDatabase db) {
    return new BaseRepository(db);
  }
}
