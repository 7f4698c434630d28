/*
 * Exposes the String from AppModule.provideLocalLanguage to Dagger and rejects a null result. The
 * factory holds no state, so create() hands out one shared instance while each get() calls the
 * module again.
 */
package org.welvoria.school.mvvm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocalLanguageFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLocalLanguage();
  }

  public static AppModule_ProvideLocalLanguageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideLocalLanguage() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalLanguage());
  }

  /**
   * The instance is built on first access to this holder, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideLocalLanguageFactory INSTANCE = new AppModule_ProvideLocalLanguageFactory();
  }
}
