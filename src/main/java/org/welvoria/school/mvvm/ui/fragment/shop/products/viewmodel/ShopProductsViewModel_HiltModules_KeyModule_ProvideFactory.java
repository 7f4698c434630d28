/*
 * Supplies the ShopProductsViewModel key string to Dagger by delegating to KeyModule.provide().
 * The factory has no state, so create() hands out one shared instance kept in a holder class.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of letting a null
    // key through.
    return Preconditions.checkNotNullFromProvides(ShopProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
