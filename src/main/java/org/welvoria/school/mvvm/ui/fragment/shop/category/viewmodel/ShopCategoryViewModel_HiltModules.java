/*
 * Pairs two Dagger modules for ShopCategoryViewModel. KeyModule adds the view model's full class
 * name to a set of strings, and BindsModule enters the view model into a ViewModel map under that
 * same string.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopCategoryViewModel_HiltModules {
  private ShopCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string returned by provide; otherwise the set entry and the map
     * entry would no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel")
    public abstract ViewModel binds(ShopCategoryViewModel vm);
  }
}
