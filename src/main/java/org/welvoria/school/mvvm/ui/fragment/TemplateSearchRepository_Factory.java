/*
 * Builds TemplateSearchRepository objects. get pulls an AppDatabase from the stored provider and
 * passes it to newInstance, which calls the repository constructor. Each get call constructs a new
 * repository.
 */
package org.welvoria.school.mvvm.ui.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.controller.core.AppDatabase;

public final class TemplateSearchRepository_Factory implements Factory<TemplateSearchRepository> {
  private final Provider<AppDatabase> dbProvider;

  public TemplateSearchRepository_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TemplateSearchRepository get() {
    // The database is fetched only when get runs, not when the factory is built, so the factory
    // can exist before the database has been created.
    return newInstance(dbProvider.get());
  }

  public static TemplateSearchRepository_Factory create(Provider<AppDatabase> dbProvider) {
    return new TemplateSearchRepository_Factory(dbProvider);
  }

  public static TemplateSearchRepository newInstance(AppDatabase db) {
    return new TemplateSearchRepository(db);
  }
}
