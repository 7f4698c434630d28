/*
 * Registers ReceiptNewCartViewModel under its full class name through two Dagger modules:
 * BindsModule puts the view model into a map of ViewModel keyed by that string, and KeyModule adds
 * the same string to a set.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReceiptNewCartViewModel_HiltModules {
  private ReceiptNewCartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel")
    public abstract ViewModel binds(ReceiptNewCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds above, so the two change together.
      return "org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel";
    }
  }
}
