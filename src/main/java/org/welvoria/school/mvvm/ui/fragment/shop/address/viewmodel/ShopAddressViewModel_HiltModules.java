/*
 * Registers ShopAddressViewModel under its fully qualified class name in two ways. BindsModule
 * puts the instance into a string-keyed ViewModel map, and KeyModule adds the same name to a set
 * of strings. The two literals are identical and should be changed together.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopAddressViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two nested modules.
   */
  private ShopAddressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel")
    public abstract ViewModel binds(ShopAddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel";
    }
  }
}
