/*
 * Registers SparePartsViewModel with Hilt. BindsModule puts the view model into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule adds the same name to a key set, so the
 * two literals must stay identical.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SparePartsViewModel_HiltModules {
  private SparePartsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.SparePartsViewModel")
    public abstract ViewModel binds(SparePartsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.SparePartsViewModel";
    }
  }
}
