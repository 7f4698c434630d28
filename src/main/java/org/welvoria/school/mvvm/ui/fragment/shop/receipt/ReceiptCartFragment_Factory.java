/*
 * Creates a ReceiptCartFragment with its no-argument constructor and then fills its shopDb field
 * through ReceiptCartFragment_MembersInjector, using the database from the provider stored at
 * construction.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class ReceiptCartFragment_Factory implements Factory<ReceiptCartFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ReceiptCartFragment_Factory(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public ReceiptCartFragment get() {
    ReceiptCartFragment instance = newInstance();
    // The field is set after construction, so shopDb is still unset while the fragment's
    // constructor runs and holds the database only once get() returns.
    ReceiptCartFragment_MembersInjector.injectShopDb(instance, shopDbProvider.get());
    return instance;
  }

  public static ReceiptCartFragment_Factory create(Provider<ShopDatabase> shopDbProvider) {
    return new ReceiptCartFragment_Factory(shopDbProvider);
  }

  public static ReceiptCartFragment newInstance() {
    return new ReceiptCartFragment();
  }
}
