/*
 * Fills a ShopAddressFragment's addressAdapter field from a provider, so the fragment receives its
 * adapter after construction rather than through its constructor.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.address;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.mvvm.ui.fragment.shopPlus.address.adapter.ShopAddressAdapter;

public final class ShopAddressFragment_MembersInjector implements MembersInjector<ShopAddressFragment> {
  private final Provider<ShopAddressAdapter> addressAdapterProvider;

  public ShopAddressFragment_MembersInjector(Provider<ShopAddressAdapter> addressAdapterProvider) {
    this.addressAdapterProvider = addressAdapterProvider;
  }

  public static MembersInjector<ShopAddressFragment> create(
      Provider<ShopAddressAdapter> addressAdapterProvider) {
    return new ShopAddressFragment_MembersInjector(addressAdapterProvider);
  }

  @Override
  public void injectMembers(ShopAddressFragment instance) {
    // The provider is asked again on each call, so whether fragments share one adapter depends on
    // how the provider is scoped.
    injectAddressAdapter(instance, addressAdapterProvider.get());
  }

  public static void injectAddressAdapter(ShopAddressFragment instance,
      ShopAddressAdapter addressAdapter) {
    // Writes the field directly, so addressAdapter cannot be private in ShopAddressFragment.
    instance.addressAdapter = addressAdapter;
  }
}
