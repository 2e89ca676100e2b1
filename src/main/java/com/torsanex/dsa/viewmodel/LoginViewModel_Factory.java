/*
 * Creates LoginViewModel instances from providers of an AuthController and a TokenStore. Each
 * get() fetches one of each and passes them to newInstance, which calls the constructor directly.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.TokenStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  public LoginViewModel_Factory(Provider<AuthController> authControllerProvider,
      Provider<TokenStore> tokenStoreProvider) {
    this.authControllerProvider = authControllerProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  /**
   * Every call produces a new LoginViewModel and asks both providers again, the auth controller
   * first.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(authControllerProvider.get(), tokenStoreProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthController> authControllerProvider,
      Provider<TokenStore> tokenStoreProvider) {
    return new LoginViewModel_Factory(authControllerProvider, tokenStoreProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; the argument order
   * follows the constructor.
   */
  public static LoginViewModel newInstance(AuthController authController,
      TokenStore tokenStore) {
    return new LoginViewModel(authController, tokenStore);
  }
}
