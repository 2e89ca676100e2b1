/*
 * Builds a PhotoDrawViewModel from a SavedStateHandle provider: get() resolves the provider and
 * passes the handle to newInstance, which calls the constructor and returns a new view model each
 * time.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoDrawViewModel_Factory implements Factory<PhotoDrawViewModel> {
  /**
   * Holds the provider rather than a handle, so nothing is resolved until get() runs.
   */
  private final Provider<SavedStateHandle> handleProvider;

  public PhotoDrawViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public PhotoDrawViewModel get() {
    return newInstance(handleProvider.get());
  }

  public static PhotoDrawViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    // Only wraps the constructor, so a factory from create() behaves the same as one built
    // directly.
    return new PhotoDrawViewModel_Factory(handleProvider);
  }

  public static PhotoDrawViewModel newInstance(SavedStateHandle handle) {
    return new PhotoDrawViewModel(handle);
  }
}
