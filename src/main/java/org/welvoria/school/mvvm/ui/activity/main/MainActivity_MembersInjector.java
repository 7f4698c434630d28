/*
 * Sets the productDao field of a MainActivity from a ProductDao provider. The constructor or
 * create stores the provider. injectMembers asks it for a value on each call and hands that value
 * to the static injectProductDao, which other code can also call directly with a ProductDao it
 * already holds.
 */
package org.welvoria.school.mvvm.ui.activity.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ProductDao> productDaoProvider;

  public MainActivity_MembersInjector(Provider<ProductDao> productDaoProvider) {
    this.productDaoProvider = productDaoProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ProductDao> productDaoProvider) {
    return new MainActivity_MembersInjector(productDaoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectProductDao(instance, productDaoProvider.get());
  }

  public static void injectProductDao(MainActivity instance, ProductDao productDao) {
    // Writes the field directly, so productDao must be visible within this package; a null
    // argument is stored as is.
    instance.productDao = productDao;
  }
}
