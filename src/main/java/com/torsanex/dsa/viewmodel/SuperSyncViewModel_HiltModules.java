/*
 * Registers SuperSyncViewModel with Hilt. BindsModule places it into a ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to a key set, so both literals
 * must stay identical.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuperSyncViewModel_HiltModules {
  private SuperSyncViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.SuperSyncViewModel")
    public abstract ViewModel binds(SuperSyncViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.SuperSyncViewModel";
    }
  }
}
