/*
 * Builds UploadController objects from the Application. get() asks the stored provider for it and
 * passes it to newInstance, which constructs a new UploadController each time; create is a static
 * wrapper around the constructor.
 */
package com.torsanex.dsa.controller;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadController_Factory implements Factory<UploadController> {
  private final Provider<Application> applicationProvider;

  public UploadController_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadController get() {
    return newInstance(applicationProvider.get());
  }

  public static UploadController_Factory create(Provider<Application> applicationProvider) {
    return new UploadController_Factory(applicationProvider);
  }

  public static UploadController newInstance(Application application) {
    return new UploadController(application);
  }
}
