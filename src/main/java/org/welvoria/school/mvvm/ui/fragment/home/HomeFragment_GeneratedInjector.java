package org.welvoria.school.mvvm.ui.fragment.home;

/**
 * Hilt calls this to fill HomeFragment's injected fields.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
