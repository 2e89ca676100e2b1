/*
 * Creates a SelfServiceViewModel from a TokenStore provider: get() resolves the provider and
 * passes the store to newInstance, which constructs a new view model on each call.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.controller.TokenStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfServiceViewModel_Factory implements Factory<SelfServiceViewModel> {
  /**
   * Resolved only inside get(), not when the factory is built.
   */
  private final Provider<TokenStore> tokenStoreProvider;

  public SelfServiceViewModel_Factory(Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public SelfServiceViewModel get() {
    return newInstance(tokenStoreProvider.get());
  }

  public static SelfServiceViewModel_Factory create(Provider<TokenStore> tokenStoreProvider) {
    // Only wraps the constructor; a factory from create() behaves like one built with new.
    return new SelfServiceViewModel_Factory(tokenStoreProvider);
  }

  public static SelfServiceViewModel newInstance(TokenStore tokenStore) {
    return new SelfServiceViewModel(tokenStore);
  }
}
