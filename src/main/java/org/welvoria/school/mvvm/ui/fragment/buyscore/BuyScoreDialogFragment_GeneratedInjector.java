/*
 * Declares the single method through which a BuyScoreDialogFragment receives its injected fields.
 */
package org.welvoria.school.mvvm.ui.fragment.buyscore;

public interface BuyScoreDialogFragment_GeneratedInjector {
  void injectBuyScoreDialogFragment(BuyScoreDialogFragment buyScoreDialogFragment);
}
