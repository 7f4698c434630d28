/*
 * Supplies the TemplateSearchViewModel key string through the Factory interface. get and provide
 * both call KeyModule.provide and check that its result is not null.
 */
package org.welvoria.school.mvvm.ui.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One shared instance is returned because the factory holds no state, and the holder class
    // defers creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TemplateSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
