/*
 * Builds AccountInfoViewModel objects from a single AuthController provider. get() resolves the
 * provider and calls the constructor through newInstance, so every call yields a new view model.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.controller.AuthController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  private final Provider<AuthController> authControllerProvider;

  public AccountInfoViewModel_Factory(Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    return newInstance(authControllerProvider.get());
  }

  public static AccountInfoViewModel_Factory create(
      Provider<AuthController> authControllerProvider) {
    return new AccountInfoViewModel_Factory(authControllerProvider);
  }

  /**
   * Builds the view model from a controller that is already resolved, with no provider involved.
   */
  public static AccountInfoViewModel newInstance(AuthController authController) {
    return new AccountInfoViewModel(authController);
  }
}
