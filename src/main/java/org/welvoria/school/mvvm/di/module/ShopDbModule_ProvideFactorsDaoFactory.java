/*
 * Hands Dagger the FactorsDao that ShopDbModule.provideFactorsDao obtains from a ShopDatabase. The
 * database is resolved from the stored provider on each get() call.
 */
package org.welvoria.school.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.FactorsDao;

public final class ShopDbModule_ProvideFactorsDaoFactory implements Factory<FactorsDao> {
  private final Provider<ShopDatabase> dbProvider;

  public ShopDbModule_ProvideFactorsDaoFactory(Provider<ShopDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FactorsDao get() {
    return provideFactorsDao(dbProvider.get());
  }

  public static ShopDbModule_ProvideFactorsDaoFactory create(Provider<ShopDatabase> dbProvider) {
    return new ShopDbModule_ProvideFactorsDaoFactory(dbProvider);
  }

  public static FactorsDao provideFactorsDao(ShopDatabase db) {
    // A null DAO from the module makes checkNotNullFromProvides throw a NullPointerException, so a
    // null result fails at injection time rather than at first query.
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideFactorsDao(db));
  }
}
