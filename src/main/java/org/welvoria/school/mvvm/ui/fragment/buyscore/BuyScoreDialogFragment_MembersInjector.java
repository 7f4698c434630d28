/*
 * Sets the shopDb field on an already constructed BuyScoreDialogFragment. injectMembers fetches a
 * ShopDatabase from the stored provider and hands it to the static injectShopDb. The fragment
 * factory also calls injectShopDb directly.
 */
package org.welvoria.school.mvvm.ui.fragment.buyscore;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class BuyScoreDialogFragment_MembersInjector implements MembersInjector<BuyScoreDialogFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public BuyScoreDialogFragment_MembersInjector(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  public static MembersInjector<BuyScoreDialogFragment> create(
      Provider<ShopDatabase> shopDbProvider) {
    return new BuyScoreDialogFragment_MembersInjector(shopDbProvider);
  }

  @Override
  public void injectMembers(BuyScoreDialogFragment instance) {
    injectShopDb(instance, shopDbProvider.get());
  }

  /**
   * Assigns the field directly, so shopDb cannot be private, and any value already in it is
   * overwritten.
   */
  public static void injectShopDb(BuyScoreDialogFragment instance, ShopDatabase shopDb) {
    instance.shopDb = shopDb;
  }
}
