/*
 * Exposes the OkHttp Interceptor from NetworkModule.providesAuthenticationInterceptor to Dagger
 * and rejects null. The factory needs no inputs, so create() returns one lazily built shared
 * instance while each get() still calls the module again.
 */
package org.welvoria.school.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvidesAuthenticationInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return providesAuthenticationInterceptor();
  }

  public static NetworkModule_ProvidesAuthenticationInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor providesAuthenticationInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesAuthenticationInterceptor());
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create() call, when this holder class initializes.
     */
    private static final NetworkModule_ProvidesAuthenticationInterceptorFactory INSTANCE = new NetworkModule_ProvidesAuthenticationInterceptorFactory();
  }
}
