/*
 * Exposes KeyModule.provide as a Dagger Factory of String. provide rejects a null result from the
 * module method, and because the factory holds no state, create hands out one shared instance.
 */
package org.welvoria.school.mvvm.ui.fragment.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WelcomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE on the first call to create, exactly once and without explicit
   * locking, through class initialisation.
   */
  private static final class InstanceHolder {
    private static final WelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
