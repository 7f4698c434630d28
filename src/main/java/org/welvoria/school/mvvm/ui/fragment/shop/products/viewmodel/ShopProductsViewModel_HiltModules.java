/*
 * Registers ShopProductsViewModel under one string key, the class's full name, through two Dagger
 * modules: BindsModule puts the view model into a map of ViewModel keyed by that string, and
 * KeyModule adds the same string to a set.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopProductsViewModel_HiltModules {
  private ShopProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel")
    public abstract ViewModel binds(ShopProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text matches the @StringKey on binds character for character, so the two must change
      // together.
      return "org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel";
    }
  }
}
