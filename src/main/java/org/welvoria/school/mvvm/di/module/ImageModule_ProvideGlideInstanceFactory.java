package org.welvoria.school.mvvm.di.module;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvideGlideInstanceFactory implements Factory<RequestManager> {
  private final Provider<Context> contextProvider;

  public ImageModule_ProvideGlideInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    return provideGlideInstance(contextProvider.get());
  }

  public static ImageModule_ProvideGlideInstanceFactory create(Provider<Context> contextProvider) {
    return new ImageModule_ProvideGlideInstanceFactory(contextProvider);
  }

  public static RequestManager provideGlideInstance(Context context) {
    // A null RequestManager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ImageModule.INSTANCE.provideGlideInstance(context));
  }
}
