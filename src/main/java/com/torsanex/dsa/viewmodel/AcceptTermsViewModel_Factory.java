/*
 * Builds AcceptTermsViewModel objects for injection. The factory holds one Provider for each
 * dependency: the saved-state handle, the auth controller and the token store. Each get() call
 * resolves all three providers and passes the results to newInstance, which calls the constructor.
 * Callers can get a factory from providers through create, or skip the providers and build the
 * view model directly through newInstance.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.TokenStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptTermsViewModel_Factory implements Factory<AcceptTermsViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  public AcceptTermsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AuthController> authControllerProvider,
      Provider<TokenStore> tokenStoreProvider) {
    this.handleProvider = handleProvider;
    this.authControllerProvider = authControllerProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public AcceptTermsViewModel get() {
    // Each call constructs a new view model. The providers are resolved in argument order: handle,
    // auth controller, then token store.
    return newInstance(handleProvider.get(), authControllerProvider.get(), tokenStoreProvider.get());
  }

  public static AcceptTermsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AuthController> authControllerProvider,
      Provider<TokenStore> tokenStoreProvider) {
    return new AcceptTermsViewModel_Factory(handleProvider, authControllerProvider, tokenStoreProvider);
  }

  public static AcceptTermsViewModel newInstance(SavedStateHandle handle,
      AuthController authController, TokenStore tokenStore) {
    return new AcceptTermsViewModel(handle, authController, tokenStore);
  }
}
