/*
 * Fills a ShopProductDetailsFragment's SliderAdapterShopDetailsProduct and AppDatabase fields from
 * two providers. injectMembers reads both providers on each call and passes the values to static
 * setters. Those setters assign the fragment's fields directly, so the fields cannot be private.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;

public final class ShopProductDetailsFragment_MembersInjector implements MembersInjector<ShopProductDetailsFragment> {
  private final Provider<SliderAdapterShopDetailsProduct> sliderAdapterShopDetailsProductProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public ShopProductDetailsFragment_MembersInjector(
      Provider<SliderAdapterShopDetailsProduct> sliderAdapterShopDetailsProductProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.sliderAdapterShopDetailsProductProvider = sliderAdapterShopDetailsProductProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<ShopProductDetailsFragment> create(
      Provider<SliderAdapterShopDetailsProduct> sliderAdapterShopDetailsProductProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ShopProductDetailsFragment_MembersInjector(sliderAdapterShopDetailsProductProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(ShopProductDetailsFragment instance) {
    // Each call fetches new values, so injecting the same fragment again replaces both fields.
    injectSliderAdapterShopDetailsProduct(instance, sliderAdapterShopDetailsProductProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * This setter has no null check, so passing null leaves the fragment's field null.
   */
  public static void injectSliderAdapterShopDetailsProduct(ShopProductDetailsFragment instance,
      SliderAdapterShopDetailsProduct sliderAdapterShopDetailsProduct) {
    instance.sliderAdapterShopDetailsProduct = sliderAdapterShopDetailsProduct;
  }

  public static void injectAppDatabase(ShopProductDetailsFragment instance,
      AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
