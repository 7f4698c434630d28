/*
 * Exposes KeyModule.provide as a Factory<String>, shared through one lazily created instance.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null, because a value from a provides method must not be
    // null.
    return Preconditions.checkNotNullFromProvides(ShopAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
