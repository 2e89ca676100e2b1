/*
 * Builds AuthController objects from three providers, for persistence, the token store and the
 * global events controller. create only stores the providers. Each get() asks every provider for a
 * value, in constructor order, and passes the values to newInstance, which calls the
 * AuthController constructor, so each get() yields a new AuthController. Callers that already hold
 * all three dependencies can call newInstance directly and skip the providers.
 */
package com.torsanex.dsa.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthController_Factory implements Factory<AuthController> {
  private final Provider<Persistence> persistenceProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<GlobalEventsController> globalEventsControllerProvider;

  public AuthController_Factory(Provider<Persistence> persistenceProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider) {
    this.persistenceProvider = persistenceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.globalEventsControllerProvider = globalEventsControllerProvider;
  }

  @Override
  public AuthController get() {
    return newInstance(persistenceProvider.get(), tokenStoreProvider.get(), globalEventsControllerProvider.get());
  }

  public static AuthController_Factory create(Provider<Persistence> persistenceProvider,
      Provider<TokenStore> tokenStoreProvider,
      Provider<GlobalEventsController> globalEventsControllerProvider) {
    return new AuthController_Factory(persistenceProvider, tokenStoreProvider, globalEventsControllerProvider);
  }

  public static AuthController newInstance(Persistence persistence, TokenStore tokenStore,
      GlobalEventsController globalEventsController) {
    return new AuthController(persistence, tokenStore, globalEventsController);
  }
}
