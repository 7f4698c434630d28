/*
 * Registers BaseShopViewModel with Dagger under its fully qualified class name. BindsModule binds
 * it into a map of ViewModel values keyed by that string, and KeyModule adds the same string to a
 * set of strings. The two literals must match exactly.
 */
package org.welvoria.school.mvvm.ui.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BaseShopViewModel_HiltModules {
  private BaseShopViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.base.BaseShopViewModel")
    public abstract ViewModel binds(BaseShopViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welvoria.school.mvvm.ui.base.BaseShopViewModel";
    }
  }
}
