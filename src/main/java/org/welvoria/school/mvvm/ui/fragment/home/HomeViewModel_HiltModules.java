package org.welvoria.school.mvvm.ui.fragment.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the class's full name, the same string KeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks HomeViewModel as one Hilt builds; the string must equal the BindsModule map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel";
    }
  }
}
