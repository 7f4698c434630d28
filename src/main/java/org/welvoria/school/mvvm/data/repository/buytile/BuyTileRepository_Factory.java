/*
 * Builds BuyTileRepository objects for Dagger from a provided AppDatabase.
 */
package org.welvoria.school.mvvm.data.repository.buytile;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;

public final class BuyTileRepository_Factory implements Factory<BuyTileRepository> {
  private final Provider<AppDatabase> dbProvider;

  public BuyTileRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BuyTileRepository get() {
    // The database is fetched from the provider on every call, not at construction, so each get()
    // yields a fresh BuyTileRepository. create and the public constructor are equivalent ways to
    // build this factory.
    return newInstance(dbProvider.get());
  }

  public static BuyTileRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new BuyTileRepository_Factory(dbProvider);
  }

  public static BuyTileRepository newInstance(AppDatabase db) {
    return new BuyTileRepository(db);
  }
}
