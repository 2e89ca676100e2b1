/*
 * Fills the initializer field of an App that already exists: injectMembers asks the provider given
 * at creation for an Initializer and hands it to the static injectInitializer, which callers can
 * also use directly with an Initializer they already hold.
 */
package com.torsanex.dsa;

import com.torsanex.dsa.controller.Initializer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Initializer> initializerProvider;

  public App_MembersInjector(Provider<Initializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  public static MembersInjector<App> create(Provider<Initializer> initializerProvider) {
    return new App_MembersInjector(initializerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectInitializer(instance, initializerProvider.get());
  }

  public static void injectInitializer(App instance, Initializer initializer) {
    instance.initializer = initializer;
  }
}
