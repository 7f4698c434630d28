/*
 * Fills the searchAdapter field of a ShopSearchBottomSheetFragment for Dagger. injectMembers takes
 * a ShopSearchAdapter from the provider stored at construction and hands it to the static
 * injectSearchAdapter, which only assigns the field.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.mvvm.ui.fragment.shop.search.adapter.ShopSearchAdapter;

public final class ShopSearchBottomSheetFragment_MembersInjector implements MembersInjector<ShopSearchBottomSheetFragment> {
  private final Provider<ShopSearchAdapter> searchAdapterProvider;

  public ShopSearchBottomSheetFragment_MembersInjector(
      Provider<ShopSearchAdapter> searchAdapterProvider) {
    this.searchAdapterProvider = searchAdapterProvider;
  }

  public static MembersInjector<ShopSearchBottomSheetFragment> create(
      Provider<ShopSearchAdapter> searchAdapterProvider) {
    return new ShopSearchBottomSheetFragment_MembersInjector(searchAdapterProvider);
  }

  @Override
  public void injectMembers(ShopSearchBottomSheetFragment instance) {
    injectSearchAdapter(instance, searchAdapterProvider.get());
  }

  public static void injectSearchAdapter(ShopSearchBottomSheetFragment instance,
      ShopSearchAdapter searchAdapter) {
    // The field is written directly, so it must be reachable from this package and not final, and
    // any value already there is replaced.
    instance.searchAdapter = searchAdapter;
  }
}
