/*
 * Declares two Dagger modules for ShopProductDetailsViewModel. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings. The two string literals must stay identical, or the set entry and the map
 * key no longer name the same view model.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopProductDetailsViewModel_HiltModules {
  /**
   * The private constructor stops the outer holder class from being instantiated.
   */
  private ShopProductDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel")
    public abstract ViewModel binds(ShopProductDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel";
    }
  }
}
