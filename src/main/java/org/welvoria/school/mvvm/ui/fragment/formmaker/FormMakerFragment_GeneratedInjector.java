package org.welvoria.school.mvvm.ui.fragment.formmaker;

/**
 * Hilt's component implements this to inject the fields of FormMakerFragment.
 */
public interface FormMakerFragment_GeneratedInjector {
  void injectFormMakerFragment(FormMakerFragment formMakerFragment);
}
