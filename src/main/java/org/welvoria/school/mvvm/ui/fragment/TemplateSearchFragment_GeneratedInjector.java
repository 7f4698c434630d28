/*
 * Declares the single method through which a TemplateSearchFragment receives its injected
 * dependencies.
 */
package org.welvoria.school.mvvm.ui.fragment;

public interface TemplateSearchFragment_GeneratedInjector {
  void injectTemplateSearchFragment(TemplateSearchFragment templateSearchFragment);
}
