/*
 * Builds FileUploadController objects that need only a Context. get() pulls a Context from the
 * stored provider and passes it to newInstance, which builds a new controller on each call; create
 * just wraps the constructor.
 */
package com.torsanex.dsa.controller;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadController_Factory implements Factory<FileUploadController> {
  private final Provider<Context> contextProvider;

  public FileUploadController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUploadController get() {
    return newInstance(contextProvider.get());
  }

  public static FileUploadController_Factory create(Provider<Context> contextProvider) {
    return new FileUploadController_Factory(contextProvider);
  }

  public static FileUploadController newInstance(Context context) {
    return new FileUploadController(context);
  }
}
