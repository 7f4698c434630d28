/*
 * Fills the shopDb field of an existing ShoppingFactorsFragment. injectMembers resolves the stored
 * provider and delegates to the static injectShopDb, which ShoppingFactorsFragment_Factory also
 * calls directly.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.factors;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class ShoppingFactorsFragment_MembersInjector implements MembersInjector<ShoppingFactorsFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ShoppingFactorsFragment_MembersInjector(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  public static MembersInjector<ShoppingFactorsFragment> create(
      Provider<ShopDatabase> shopDbProvider) {
    return new ShoppingFactorsFragment_MembersInjector(shopDbProvider);
  }

  @Override
  public void injectMembers(ShoppingFactorsFragment instance) {
    injectShopDb(instance, shopDbProvider.get());
  }

  /**
   * Assigns the field directly, so shopDb must be visible from this package, and any earlier value
   * of the field is overwritten.
   */
  public static void injectShopDb(ShoppingFactorsFragment instance, ShopDatabase shopDb) {
    instance.shopDb = shopDb;
  }
}
