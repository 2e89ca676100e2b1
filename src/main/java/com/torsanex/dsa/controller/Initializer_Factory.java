/*
 * Builds Initializer objects wired with the Application, the token store, the network decorator
 * and the OneSignalController. The four providers are kept from construction. get() resolves them
 * in that fixed order and passes the results to newInstance, which calls the Initializer
 * constructor, so each get() produces a new Initializer.
 */
package com.torsanex.dsa.controller;

import android.app.Application;

import com.torsanex.dsa.network.NetworkDecorator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Initializer_Factory implements Factory<Initializer> {
  /**
   * Named contextProvider but typed to Application, so only an Application, not any other Context,
   * can be supplied.
   */
  private final Provider<Application> contextProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<NetworkDecorator> networkDecoratorProvider;

  private final Provider<OneSignalController> oneSignalControllerProvider;

  public Initializer_Factory(Provider<Application> contextProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<NetworkDecorator> networkDecoratorProvider,
      Provider<OneSignalController> oneSignalControllerProvider) {
    this.contextProvider = contextProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.networkDecoratorProvider = networkDecoratorProvider;
    this.oneSignalControllerProvider = oneSignalControllerProvider;
  }

  @Override
  public Initializer get() {
    // Providers are read afresh on each call and nothing is cached here, so whether Initializers
    // share these dependencies depends on the providers passed to create.
    return newInstance(contextProvider.get(), tokenStoreProvider.get(), networkDecoratorProvider.get(), oneSignalControllerProvider.get());
  }

  public static Initializer_Factory create(Provider<Application> contextProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<NetworkDecorator> networkDecoratorProvider,
      Provider<OneSignalController> oneSignalControllerProvider) {
    return new Initializer_Factory(contextProvider, tokenStoreProvider, networkDecoratorProvider, oneSignalControllerProvider);
  }

  public static Initializer newInstance(Application context, TokenStore tokenStore,
      NetworkDecorator networkDecorator, OneSignalController oneSignalController) {
    return new Initializer(context, tokenStore, networkDecorator, oneSignalController);
  }
}
