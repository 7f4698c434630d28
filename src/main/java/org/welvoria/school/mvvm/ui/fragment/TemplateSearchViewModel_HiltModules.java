/*
 * Registers TemplateSearchViewModel through two Dagger modules. BindsModule puts the injected
 * instance into a map of ViewModel keyed by the class's full name. KeyModule adds that same name
 * to a set of strings.
 */
package org.welvoria.school.mvvm.ui.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TemplateSearchViewModel_HiltModules {
  private TemplateSearchViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key must equal the string KeyModule returns, or the map entry and the set entry
     * stop referring to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.TemplateSearchViewModel")
    public abstract ViewModel binds(TemplateSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "org.welvoria.school.mvvm.ui.fragment.TemplateSearchViewModel";
    }
  }
}
