/*
 * Assembles the Retrofit instance for Dagger from three inputs: a base URL string, a
 * Converter.Factory and an OkHttpClient. Each is held as a provider and resolved only when get()
 * runs. The values go straight to NetworkModule.provideRetrofit, and its result is checked for
 * null.
 */
package org.welvoria.school.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<retrofit2.Converter.Factory> converterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<retrofit2.Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are resolved in parameter order: base URL, then converter factory, then
    // client. Any exception from one of them stops construction before provideRetrofit runs.
    return provideRetrofit(baseUrlProvider.get(), converterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<String> baseUrlProvider,
      Provider<retrofit2.Converter.Factory> converterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(baseUrlProvider, converterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(String baseUrl, retrofit2.Converter.Factory converterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(baseUrl, converterFactory, okHttpClient));
  }
}
