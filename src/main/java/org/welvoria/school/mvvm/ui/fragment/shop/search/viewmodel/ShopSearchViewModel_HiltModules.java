/*
 * Registers ShopSearchViewModel with Dagger under one string key, its fully qualified class name.
 * BindsModule puts the view model into a String-keyed map of ViewModel, and KeyModule adds the
 * same string to a set.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopSearchViewModel_HiltModules {
  private ShopSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel")
    public abstract ViewModel binds(ShopSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value must stay equal to the StringKey on binds above, or the set entry will not
      // match the map entry.
      return "org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel";

    }
  }
}
