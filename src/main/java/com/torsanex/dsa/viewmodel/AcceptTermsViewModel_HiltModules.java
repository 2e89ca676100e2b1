/*
 * Registers AcceptTermsViewModel with Hilt through two Dagger modules. KeyModule adds the class
 * name to a set of strings. BindsModule puts the view model into a ViewModel map under the same
 * string.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AcceptTermsViewModel_HiltModules {
  private AcceptTermsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.AcceptTermsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the KeyModule string so that the set entry and the map entry
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.AcceptTermsViewModel")
    public abstract ViewModel binds(AcceptTermsViewModel vm);
  }
}
