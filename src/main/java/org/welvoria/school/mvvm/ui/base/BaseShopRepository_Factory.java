/*
 * Supplies BaseShopRepository instances to Dagger. get takes an AppDatabase from the stored
 * provider on every call and passes it to newInstance, which calls the constructor; create wraps
 * this factory's constructor.
 */
package org.welvoria.school.mvvm.ui.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;

public final class BaseShopRepository_Factory implements Factory<BaseShopRepository> {
  private final Provider<AppDatabase> dbProvider;

  public BaseShopRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BaseShopRepository get() {
    return newInstance(dbProvider.get());
  }

  public static BaseShopRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new BaseShopRepository_Factory(dbProvider);
  }

  public static BaseShopRepository newInstance(AppDatabase db) {
    return new BaseShopRepository(db);
  }
}
