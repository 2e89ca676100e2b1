/*
 * Builds BsAssignUserViewModel objects whose only dependency is the saved-state handle. get()
 * resolves the handle provider and constructs a new view model through newInstance on every call.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BsAssignUserViewModel_Factory implements Factory<BsAssignUserViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  public BsAssignUserViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public BsAssignUserViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static BsAssignUserViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new BsAssignUserViewModel_Factory(handleProvider);
  }

  /**
   * Static entry point for callers that already hold a SavedStateHandle.
   */
  public static BsAssignUserViewModel newInstance(SavedStateHandle handle) {
    return new BsAssignUserViewModel(handle);
  }
}
