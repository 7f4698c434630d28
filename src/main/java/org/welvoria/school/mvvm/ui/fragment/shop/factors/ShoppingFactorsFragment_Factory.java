/*
 * Supplies ShoppingFactorsFragment objects to Dagger. It first calls the no-argument constructor
 * and then sets the fragment's shopDb field through ShoppingFactorsFragment_MembersInjector.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.factors;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class ShoppingFactorsFragment_Factory implements Factory<ShoppingFactorsFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ShoppingFactorsFragment_Factory(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public ShoppingFactorsFragment get() {
    ShoppingFactorsFragment instance = newInstance();
    // The field is set only after construction, so the fragment's constructor cannot use shopDb;
    // the field is filled once newInstance has returned.
    ShoppingFactorsFragment_MembersInjector.injectShopDb(instance, shopDbProvider.get());
    return instance;
  }

  public static ShoppingFactorsFragment_Factory create(Provider<ShopDatabase> shopDbProvider) {
    return new ShoppingFactorsFragment_Factory(shopDbProvider);
  }

  public static ShoppingFactorsFragment newInstance() {
    return new ShoppingFactorsFragment();
  }
}
