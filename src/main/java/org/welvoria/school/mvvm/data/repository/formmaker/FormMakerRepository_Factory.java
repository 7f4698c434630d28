/*
 * Produces FormMakerRepository objects for Dagger by resolving an AppDatabase provider and handing
 * the result to the repository constructor.
 */
package org.welvoria.school.mvvm.data.repository.formmaker;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;

public final class FormMakerRepository_Factory implements Factory<FormMakerRepository> {
  private final Provider<AppDatabase> dbProvider;

  /**
   * Only the provider is stored here; the database is not requested until get() runs.
   */
  public FormMakerRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FormMakerRepository get() {
    return newInstance(dbProvider.get());
  }

  public static FormMakerRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new FormMakerRepository_Factory(dbProvider);
  }

  public static FormMakerRepository newInstance(AppDatabase db) {
    return new FormMakerRepository(db);
  }
}
