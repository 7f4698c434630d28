/*
 * Fills three fields of a ShopSubCategoryFragment for Dagger: a ShopSubCategoryAdapter, a
 * ShopProductsAdapter and the AppDatabase. injectMembers reads each provider once and assigns the
 * fields in a fixed order (subcategory adapter, products adapter, database), using one static
 * method per field. Each static method can also be called on its own, for example to set a single
 * field by hand.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.subcategory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.ui.fragment.shop.products.adapter.ShopProductsAdapter;
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.adapter.ShopSubCategoryAdapter;

public final class ShopSubCategoryFragment_MembersInjector implements MembersInjector<ShopSubCategoryFragment> {
  private final Provider<ShopSubCategoryAdapter> subCategoryAdapterProvider;

  private final Provider<ShopProductsAdapter> productsAdapterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * The three providers are stored as given, and none is called until injectMembers runs.
   */
  public ShopSubCategoryFragment_MembersInjector(
      Provider<ShopSubCategoryAdapter> subCategoryAdapterProvider,
      Provider<ShopProductsAdapter> productsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.subCategoryAdapterProvider = subCategoryAdapterProvider;
    this.productsAdapterProvider = productsAdapterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ShopSubCategoryFragment> create(
      Provider<ShopSubCategoryAdapter> subCategoryAdapterProvider,
      Provider<ShopProductsAdapter> productsAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShopSubCategoryFragment_MembersInjector(subCategoryAdapterProvider, productsAdapterProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ShopSubCategoryFragment instance) {
    // If a provider throws, the fields after it stay unset, because the assignments run one after
    // another with no rollback.
    injectSubCategoryAdapter(instance, subCategoryAdapterProvider.get());
    injectProductsAdapter(instance, productsAdapterProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectSubCategoryAdapter(ShopSubCategoryFragment instance,
      ShopSubCategoryAdapter subCategoryAdapter) {
    // Each static setter writes the fragment's field directly, so those fields must be reachable
    // from this package and not final.
    instance.subCategoryAdapter = subCategoryAdapter;
  }

  public static void injectProductsAdapter(ShopSubCategoryFragment instance,
      ShopProductsAdapter productsAdapter) {
    instance.productsAdapter = productsAdapter;
  }

  public static void injectAppDatabase(ShopSubCategoryFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
