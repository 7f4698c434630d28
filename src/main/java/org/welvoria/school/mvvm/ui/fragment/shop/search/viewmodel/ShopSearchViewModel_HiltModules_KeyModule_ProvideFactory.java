/*
 * Supplies the string from ShopSearchViewModel_HiltModules.KeyModule.provide to Dagger as a
 * Factory<String>. create always returns one shared instance, which a nested holder class builds
 * the first time it is used.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null.
    return Preconditions.checkNotNullFromProvides(ShopSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
