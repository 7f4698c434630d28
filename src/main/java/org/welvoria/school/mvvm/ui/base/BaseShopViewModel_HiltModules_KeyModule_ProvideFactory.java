/*
 * Exposes KeyModule's string to Dagger as a Factory<String>. Every create call returns one shared
 * instance, held in a nested class that is initialized on first use. provide rejects a null result
 * from KeyModule with an exception.
 */
package org.welvoria.school.mvvm.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseShopViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BaseShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
