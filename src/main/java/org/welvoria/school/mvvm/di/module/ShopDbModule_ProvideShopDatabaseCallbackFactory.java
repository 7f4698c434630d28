/*
 * Exposes the RoomDatabase.Callback from ShopDbModule.provideShopDatabaseCallback to Dagger and
 * rejects null. Its type matches the Callback input that ShopDbModule_ProvideShopDatabaseFactory
 * requests.
 */
package org.welvoria.school.mvvm.di.module;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDbModule_ProvideShopDatabaseCallbackFactory implements Factory<RoomDatabase.Callback> {
  @Override
  public RoomDatabase.Callback get() {
    return provideShopDatabaseCallback();
  }

  public static ShopDbModule_ProvideShopDatabaseCallbackFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomDatabase.Callback provideShopDatabaseCallback() {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideShopDatabaseCallback());
  }

  private static final class InstanceHolder {
    /**
     * The factory has no fields, so one instance, created on the first create() call, serves all
     * callers.
     */
    private static final ShopDbModule_ProvideShopDatabaseCallbackFactory INSTANCE = new ShopDbModule_ProvideShopDatabaseCallbackFactory();
  }
}
