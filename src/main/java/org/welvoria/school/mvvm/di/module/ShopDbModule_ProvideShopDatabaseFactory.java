/*
 * Builds the ShopDatabase for Dagger from the Application and a RoomDatabase.Callback and passes
 * both to ShopDbModule.provideShopDatabase. Each input is resolved from its provider when get()
 * runs. The result has the type the ShopDbModule DAO factories take as their input.
 */
package org.welvoria.school.mvvm.di.module;

import android.app.Application;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class ShopDbModule_ProvideShopDatabaseFactory implements Factory<ShopDatabase> {
  private final Provider<Application> appProvider;

  private final Provider<RoomDatabase.Callback> callbackProvider;

  public ShopDbModule_ProvideShopDatabaseFactory(Provider<Application> appProvider,
      Provider<RoomDatabase.Callback> callbackProvider) {
    this.appProvider = appProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public ShopDatabase get() {
    // Nothing is cached: each get() resolves both providers and calls the module again. Any
    // single-instance guarantee for the database has to come from how this factory is bound.
    return provideShopDatabase(appProvider.get(), callbackProvider.get());
  }

  public static ShopDbModule_ProvideShopDatabaseFactory create(Provider<Application> appProvider,
      Provider<RoomDatabase.Callback> callbackProvider) {
    return new ShopDbModule_ProvideShopDatabaseFactory(appProvider, callbackProvider);
  }

  public static ShopDatabase provideShopDatabase(Application app, RoomDatabase.Callback callback) {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopDatabase(app, callback));
  }
}
