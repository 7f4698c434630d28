/*
 * Declares one method through which a component injects the fields of a given ReceiptCartFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt;

public interface ReceiptCartFragment_GeneratedInjector {
  void injectReceiptCartFragment(ReceiptCartFragment receiptCartFragment);
}
