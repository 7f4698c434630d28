/*
 * Exposes the view model's class-name string from KeyModule.provide as a Factory of String, and
 * every create call returns one shared instance.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(ShopProductDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create first touches it. Java class
   * initialization makes that first creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
