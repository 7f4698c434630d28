package org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopSubCategoryViewModel_HiltModules {
  private ShopSubCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Hilt looks the view model up by this key, which must be the string KeyModule contributes.
     */
    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel")
    public abstract ViewModel binds(ShopSubCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Renaming or moving the class means changing this string and the map key together.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel";
    }
  }
}
