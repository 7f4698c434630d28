/*
 * Declares the single method through which a BuyTileBottomFragment receives its injected
 * dependencies.
 */
package org.welvoria.school.mvvm.ui.fragment.buytiledialog;

public interface BuyTileBottomFragment_GeneratedInjector {
  void injectBuyTileBottomFragment(BuyTileBottomFragment buyTileBottomFragment);
}
