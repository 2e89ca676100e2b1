/*
 * Builds ContactViewModel from a single AuthController. The constructor keeps only the Provider,
 * and get() resolves it and forwards the value to newInstance, which calls the view model
 * constructor.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.controller.AuthController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<AuthController> authControllerProvider;

  public ContactViewModel_Factory(Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public ContactViewModel get() {
    // The provider is resolved on every call, so each new view model receives whatever controller
    // instance its scope yields.
    return newInstance(authControllerProvider.get());
  }

  public static ContactViewModel_Factory create(Provider<AuthController> authControllerProvider) {
    return new ContactViewModel_Factory(authControllerProvider);
  }

  public static ContactViewModel newInstance(AuthController authController) {
    return new ContactViewModel(authController);
  }
}
