package org.welvoria.school.mvvm.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;

public final class ShopDbModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public ShopDbModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The module asks AppDatabase for its instance, so every call yields the same database.
    return provideAppDatabase(contextProvider.get());
  }

  public static ShopDbModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new ShopDbModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(ShopDbModule.INSTANCE.provideAppDatabase(context));
  }
}
