/*
 * Fills the shopDb field of a ReceiptCartFragment that already exists: injectMembers reads the
 * database from the stored provider on each call, and the static injectShopDb does the plain
 * assignment, which ReceiptCartFragment_Factory also calls.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class ReceiptCartFragment_MembersInjector implements MembersInjector<ReceiptCartFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ReceiptCartFragment_MembersInjector(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  public static MembersInjector<ReceiptCartFragment> create(
      Provider<ShopDatabase> shopDbProvider) {
    return new ReceiptCartFragment_MembersInjector(shopDbProvider);
  }

  @Override
  public void injectMembers(ReceiptCartFragment instance) {
    injectShopDb(instance, shopDbProvider.get());
  }

  public static void injectShopDb(ReceiptCartFragment instance, ShopDatabase shopDb) {
    // A direct field write from another class, so shopDb cannot be private in ReceiptCartFragment,
    // and each call overwrites any earlier value.
    instance.shopDb = shopDb;
  }
}
