/*
 * Builds ChangePasswordViewModel from an AuthController that a Provider supplies; get() resolves
 * the provider and passes the result to newInstance, which calls the constructor.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.controller.AuthController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<AuthController> authControllerProvider;

  public ChangePasswordViewModel_Factory(Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The controller is fetched on each call rather than when the factory is built, so the
    // provider's scoping decides whether view models share one controller.
    return newInstance(authControllerProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<AuthController> authControllerProvider) {
    return new ChangePasswordViewModel_Factory(authControllerProvider);
  }

  /**
   * Lets callers with an AuthController already in hand build the view model without a Provider.
   */
  public static ChangePasswordViewModel newInstance(AuthController authController) {
    return new ChangePasswordViewModel(authController);
  }
}
