/*
 * Builds SliderAdapterShopDetailsProduct instances for Dagger, each wired to a Glide
 * RequestManager taken from a provider.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliderAdapterShopDetailsProduct_Factory implements Factory<SliderAdapterShopDetailsProduct> {
  private final Provider<RequestManager> glideProvider;

  public SliderAdapterShopDetailsProduct_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public SliderAdapterShopDetailsProduct get() {
    // A RequestManager is fetched on every call, so each get() returns a separate adapter.
    return newInstance(glideProvider.get());
  }

  public static SliderAdapterShopDetailsProduct_Factory create(
      Provider<RequestManager> glideProvider) {
    return new SliderAdapterShopDetailsProduct_Factory(glideProvider);
  }

  /**
   * Static path for callers that already hold a RequestManager, so the provider is skipped.
   */
  public static SliderAdapterShopDetailsProduct newInstance(RequestManager glide) {
    return new SliderAdapterShopDetailsProduct(glide);
  }
}
