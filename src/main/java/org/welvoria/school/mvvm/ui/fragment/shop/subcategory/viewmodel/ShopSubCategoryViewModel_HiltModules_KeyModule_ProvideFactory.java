package org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() can return one shared instance.
 */
public final class ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(ShopSubCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
