package org.welvoria.school.mvvm.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static NetworkModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    // The module builds a new lenient Gson on every call; the component keeps the singleton.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonBuilder());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonBuilderFactory INSTANCE = new NetworkModule_ProvideGsonBuilderFactory();
  }
}
