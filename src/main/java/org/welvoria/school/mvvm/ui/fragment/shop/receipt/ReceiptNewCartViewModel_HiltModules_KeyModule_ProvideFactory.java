/*
 * Supplies the ReceiptNewCartViewModel key string to Dagger by delegating to KeyModule.provide().
 * The factory has no state, so create() returns one shared instance kept in a holder class.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of letting a null
    // key through.
    return Preconditions.checkNotNullFromProvides(ReceiptNewCartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
