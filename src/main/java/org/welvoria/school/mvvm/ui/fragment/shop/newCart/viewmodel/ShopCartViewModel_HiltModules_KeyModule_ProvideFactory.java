/*
 * Exposes the KeyModule's class-name string as a Dagger Factory backed by one shared instance.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ShopCartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ShopCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
