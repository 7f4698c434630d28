/*
 * Declares one method through which a component injects the fields of a given
 * ReceiptNewCartFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt;

public interface ReceiptNewCartFragment_GeneratedInjector {
  void injectReceiptNewCartFragment(ReceiptNewCartFragment receiptNewCartFragment);
}
