/*
 * Fills two fields of a ShopProductsFragment: the products adapter and the app database.
 * injectMembers pulls one value from each provider, adapter first, and assigns each through its
 * static inject method. Those methods can also be called directly with values already in hand. The
 * fields are written directly, so they must stay visible to this package.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.ui.fragment.shop.products.adapter.ShopProductsAdapter;

public final class ShopProductsFragment_MembersInjector implements MembersInjector<ShopProductsFragment> {
  private final Provider<ShopProductsAdapter> productsAdapterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ShopProductsFragment_MembersInjector(
      Provider<ShopProductsAdapter> productsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.productsAdapterProvider = productsAdapterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ShopProductsFragment> create(
      Provider<ShopProductsAdapter> productsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShopProductsFragment_MembersInjector(productsAdapterProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ShopProductsFragment instance) {
    // Providers are asked for values only when injection runs, not when the injector is built.
    injectProductsAdapter(instance, productsAdapterProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectProductsAdapter(ShopProductsFragment instance,
      ShopProductsAdapter productsAdapter) {
    instance.productsAdapter = productsAdapter;
  }

  public static void injectAppDatabase(ShopProductsFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
