/*
 * Obtains the AppOnAPI from NetworkModule.provideAppOnApi, feeding it the Retrofit instance
 * resolved from the stored provider each time get() is called.
 */
package org.welvoria.school.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.api.AppOnAPI;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppOnApiFactory implements Factory<AppOnAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppOnApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppOnAPI get() {
    return provideAppOnApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppOnApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppOnApiFactory(retrofitProvider);
  }

  public static AppOnAPI provideAppOnApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of AppOnAPI never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppOnApi(retrofit));
  }
}
