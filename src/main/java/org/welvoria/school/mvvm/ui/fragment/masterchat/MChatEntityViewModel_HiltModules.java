/*
 * Registers MChatEntityViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to the ViewModel map under its fully qualified class name, and KeyModule contributes that
 * same name to a set of strings. The two strings must stay identical so that the map entry and the
 * key describe the same view model.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MChatEntityViewModel_HiltModules {
  private MChatEntityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntityViewModel")
    public abstract ViewModel binds(MChatEntityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntityViewModel";
    }
  }
}
