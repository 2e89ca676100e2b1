/*
 * Builds FilePathController objects from an Android Context and a DocumentDao. The two providers
 * are kept from construction. get() takes one value from each and passes both to newInstance,
 * which builds a new FilePathController on every call. newInstance also serves callers that
 * already hold both dependencies.
 */
package com.torsanex.dsa.controller;

import android.content.Context;

import com.torsanex.dsa.database.dao.DocumentDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilePathController_Factory implements Factory<FilePathController> {
  private final Provider<Context> contextProvider;

  private final Provider<DocumentDao> daoProvider;

  public FilePathController_Factory(Provider<Context> contextProvider,
      Provider<DocumentDao> daoProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public FilePathController get() {
    return newInstance(contextProvider.get(), daoProvider.get());
  }

  public static FilePathController_Factory create(Provider<Context> contextProvider,
      Provider<DocumentDao> daoProvider) {
    return new FilePathController_Factory(contextProvider, daoProvider);
  }

  public static FilePathController newInstance(Context context, DocumentDao dao) {
    return new FilePathController(context, dao);
  }
}
