/*
 * Supplies the BuyTileViewModel key string through the Factory interface. get and provide both
 * call KeyModule.provide and check that its result is not null.
 */
package org.welvoria.school.mvvm.ui.fragment.buytiledialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyTileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyTileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one lazily created instance held by InstanceHolder serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BuyTileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BuyTileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyTileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
