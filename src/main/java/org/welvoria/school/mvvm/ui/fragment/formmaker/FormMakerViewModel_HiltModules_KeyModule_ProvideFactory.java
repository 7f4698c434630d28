package org.welvoria.school.mvvm.ui.fragment.formmaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state; create() hands out the single instance from the holder below.
 */
public final class FormMakerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FormMakerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A @Provides method may not return null, so a null key throws here.
    return Preconditions.checkNotNullFromProvides(FormMakerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FormMakerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormMakerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
