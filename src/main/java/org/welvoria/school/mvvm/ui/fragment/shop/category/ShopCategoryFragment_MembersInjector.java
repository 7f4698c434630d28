/*
 * Fills two fields of a ShopCategoryFragment, categoryAdapter and appDatabase, from separate
 * providers. injectMembers sets the adapter first and the database second. Each assignment is also
 * exposed as a static method, so a single field can be set on its own.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.ui.fragment.shop.category.adapter.ShopCategoryAdapter;

public final class ShopCategoryFragment_MembersInjector implements MembersInjector<ShopCategoryFragment> {
  private final Provider<ShopCategoryAdapter> categoryAdapterProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Both providers are only stored here, and they are resolved later when injectMembers runs.
   */
  public ShopCategoryFragment_MembersInjector(Provider<ShopCategoryAdapter> categoryAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ShopCategoryFragment> create(
      Provider<ShopCategoryAdapter> categoryAdapterProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShopCategoryFragment_MembersInjector(categoryAdapterProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ShopCategoryFragment instance) {
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  public static void injectCategoryAdapter(ShopCategoryFragment instance,
      ShopCategoryAdapter categoryAdapter) {
    // These are direct field writes, so both fields must be accessible within this package.
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectAppDatabase(ShopCategoryFragment instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
