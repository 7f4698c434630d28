/*
 * Exposes KeyModule.provide as a Factory<String>. Both get and the static provide return the
 * view-model class name after a non-null check on the module's result.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShopCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
