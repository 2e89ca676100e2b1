/*
 * Registers RequestSparePartsViewModel with Dagger under its fully qualified class name:
 * BindsModule adds the injected instance to a ViewModel map keyed by that name, and KeyModule adds
 * the same name to a set of strings.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RequestSparePartsViewModel_HiltModules {
  private RequestSparePartsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.RequestSparePartsViewModel")
    public abstract ViewModel binds(RequestSparePartsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds character for character, so the set entry names the map
      // entry.
      return "com.torsanex.dsa.viewmodel.RequestSparePartsViewModel";
    }
  }
}
