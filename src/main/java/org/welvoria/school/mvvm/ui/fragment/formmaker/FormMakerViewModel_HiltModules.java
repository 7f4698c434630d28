package org.welvoria.school.mvvm.ui.fragment.formmaker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FormMakerViewModel_HiltModules {
  private FormMakerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name and must match the string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel")
    public abstract ViewModel binds(FormMakerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds FormMakerViewModel's class name to the key set; keep it equal to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel";
    }
  }
}
