/*
 * Creates FragProfileViewModel instances from a single AuthController provider. get() asks the
 * provider for a controller on each call and passes it to newInstance, which runs the constructor.
 * create() is the static way to build this factory, and newInstance also works without any
 * provider when a controller is already at hand.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.controller.AuthController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragProfileViewModel_Factory implements Factory<FragProfileViewModel> {
  private final Provider<AuthController> authControllerProvider;

  public FragProfileViewModel_Factory(Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public FragProfileViewModel get() {
    return newInstance(authControllerProvider.get());
  }

  public static FragProfileViewModel_Factory create(
      Provider<AuthController> authControllerProvider) {
    return new FragProfileViewModel_Factory(authControllerProvider);
  }

  public static FragProfileViewModel newInstance(AuthController authController) {
    return new FragProfileViewModel(authController);
  }
}
