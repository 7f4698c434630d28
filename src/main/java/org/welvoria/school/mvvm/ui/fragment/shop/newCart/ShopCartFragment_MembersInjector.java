/*
 * Fills a ShopCartFragment's cart adapter and AppDatabase fields from two Dagger providers. The
 * constructor and create() only store the providers, so nothing is fetched until injectMembers
 * runs. injectMembers then takes a value from each provider and hands it to the static setters,
 * which write the fragment's fields directly. Because of that direct write, those fields cannot be
 * private.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.newCart;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.adapter.ShopCartProductsAdapter;

public final class ShopCartFragment_MembersInjector implements MembersInjector<ShopCartFragment> {
  private final Provider<ShopCartProductsAdapter> cartProductsAdapterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ShopCartFragment_MembersInjector(
      Provider<ShopCartProductsAdapter> cartProductsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.cartProductsAdapterProvider = cartProductsAdapterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ShopCartFragment> create(
      Provider<ShopCartProductsAdapter> cartProductsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShopCartFragment_MembersInjector(cartProductsAdapterProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ShopCartFragment instance) {
    // The adapter is set before the database, and each get() may return a fresh or shared object
    // depending on the binding's scope.
    injectCartProductsAdapter(instance, cartProductsAdapterProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Static so other injectors can set this field without building an instance of this class.
   */
  public static void injectCartProductsAdapter(ShopCartFragment instance,
      ShopCartProductsAdapter cartProductsAdapter) {
    instance.cartProductsAdapter = cartProductsAdapter;
  }

  public static void injectAppDatabase(ShopCartFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
