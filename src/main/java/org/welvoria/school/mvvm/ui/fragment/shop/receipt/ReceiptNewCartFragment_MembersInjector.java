/*
 * Sets the receiptCartAdapter field of a ReceiptNewCartFragment that already exists: injectMembers
 * takes an adapter from the stored provider and passes it to the static injectReceiptCartAdapter,
 * which assigns it to the fragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.mvvm.ui.fragment.shop.receipt.adapter.ReceiptNewCartAdapter;

public final class ReceiptNewCartFragment_MembersInjector implements MembersInjector<ReceiptNewCartFragment> {
  private final Provider<ReceiptNewCartAdapter> receiptCartAdapterProvider;

  public ReceiptNewCartFragment_MembersInjector(
      Provider<ReceiptNewCartAdapter> receiptCartAdapterProvider) {
    this.receiptCartAdapterProvider = receiptCartAdapterProvider;
  }

  public static MembersInjector<ReceiptNewCartFragment> create(
      Provider<ReceiptNewCartAdapter> receiptCartAdapterProvider) {
    return new ReceiptNewCartFragment_MembersInjector(receiptCartAdapterProvider);
  }

  @Override
  public void injectMembers(ReceiptNewCartFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice can replace
    // its adapter with a different object, depending on how the provider is scoped.
    injectReceiptCartAdapter(instance, receiptCartAdapterProvider.get());
  }

  public static void injectReceiptCartAdapter(ReceiptNewCartFragment instance,
      ReceiptNewCartAdapter receiptCartAdapter) {
    instance.receiptCartAdapter = receiptCartAdapter;
  }
}
