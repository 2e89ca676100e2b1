/*
 * Builds MobileServicePageViewModel objects for Dagger from two stored providers, one for saved
 * state and one for the global events controller. Each get() reads both providers and passes the
 * values to newInstance, which calls the view model constructor.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.torsanex.dsa.controller.GlobalEventsController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileServicePageViewModel_Factory implements Factory<MobileServicePageViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GlobalEventsController> eventsControllerProvider;

  public MobileServicePageViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    this.handleProvider = handleProvider;
    this.eventsControllerProvider = eventsControllerProvider;
  }

  @Override
  public MobileServicePageViewModel get() {
    // A new view model is built on every call. The handle is read before the events controller,
    // and if either provider throws, construction is skipped.
    return newInstance(handleProvider.get(), eventsControllerProvider.get());
  }

  public static MobileServicePageViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GlobalEventsController> eventsControllerProvider) {
    return new MobileServicePageViewModel_Factory(handleProvider, eventsControllerProvider);
  }

  // Builds the view model from values the caller supplies, without the providers; the parameter
  // order must match the MobileServicePageViewModel constructor.
  public static MobileServicePageViewModel newInstance(SavedStateHandle handle,
      GlobalEventsController eventsController) {
    return new MobileServicePageViewModel(handle, eventsController);
  }
}
