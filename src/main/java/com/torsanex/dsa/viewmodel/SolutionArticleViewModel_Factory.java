/*
 * Builds SolutionArticleViewModel objects for Dagger from one TokenStore provider. On every call,
 * get() asks the stored provider for a value and passes it to newInstance, which creates a new
 * view model each time. create and the constructor both wrap a provider, while newInstance works
 * without one.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.controller.TokenStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolutionArticleViewModel_Factory implements Factory<SolutionArticleViewModel> {
  private final Provider<TokenStore> tokenStoreProvider;

  public SolutionArticleViewModel_Factory(Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public SolutionArticleViewModel get() {
    return newInstance(tokenStoreProvider.get());
  }

  public static SolutionArticleViewModel_Factory create(
      Provider<TokenStore> tokenStoreProvider) {
    return new SolutionArticleViewModel_Factory(tokenStoreProvider);
  }

  public static SolutionArticleViewModel newInstance(TokenStore tokenStore) {
    return new SolutionArticleViewModel(tokenStore);
  }
}
