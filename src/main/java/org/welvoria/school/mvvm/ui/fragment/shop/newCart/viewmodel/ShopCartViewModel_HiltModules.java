/*
 * Registers ShopCartViewModel with Hilt's view-model lookup under its fully qualified class name.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopCartViewModel_HiltModules {
  private ShopCartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map of ViewModel keyed by that name.
     */
    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel")
    public abstract ViewModel binds(ShopCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a set of keys, so it must match the map key string exactly.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel";
    }
  }
}
