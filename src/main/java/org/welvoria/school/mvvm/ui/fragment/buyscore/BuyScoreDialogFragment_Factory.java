/*
 * Builds BuyScoreDialogFragment objects. get creates the fragment with its no-argument
 * constructor, then sets its shopDb field through BuyScoreDialogFragment_MembersInjector, using a
 * ShopDatabase taken from the stored provider.
 */
package org.welvoria.school.mvvm.ui.fragment.buyscore;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class BuyScoreDialogFragment_Factory implements Factory<BuyScoreDialogFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public BuyScoreDialogFragment_Factory(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public BuyScoreDialogFragment get() {
    BuyScoreDialogFragment instance = newInstance();
    // Injection has to follow construction because the fragment takes no constructor arguments;
    // skipping this step would return a fragment whose shopDb is still unset.
    BuyScoreDialogFragment_MembersInjector.injectShopDb(instance, shopDbProvider.get());
    return instance;
  }

  public static BuyScoreDialogFragment_Factory create(Provider<ShopDatabase> shopDbProvider) {
    return new BuyScoreDialogFragment_Factory(shopDbProvider);
  }

  public static BuyScoreDialogFragment newInstance() {
    return new BuyScoreDialogFragment();
  }
}
