/*
 * Exposes the Gson from AppModule.provideXGson to Dagger. Both get() and the static method call
 * the module each time, and a null from the module makes checkNotNullFromProvides throw a
 * NullPointerException.
 */
package org.welvoria.school.mvvm.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideXGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideXGson();
  }

  public static AppModule_ProvideXGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideXGson() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideXGson());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideXGsonFactory INSTANCE = new AppModule_ProvideXGsonFactory();
  }
}
