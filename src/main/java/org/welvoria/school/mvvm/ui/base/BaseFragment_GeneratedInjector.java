/*
 * Declares one operation that injects dependencies into a given BaseFragment.
 */
package org.welvoria.school.mvvm.ui.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
