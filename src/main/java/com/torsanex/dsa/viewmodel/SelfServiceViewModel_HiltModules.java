/*
 * Registers SelfServiceViewModel with Dagger by its fully qualified class name: BindsModule puts
 * the injected instance into a ViewModel map under that string key, and KeyModule adds the same
 * string to a set.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelfServiceViewModel_HiltModules {
  private SelfServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.SelfServiceViewModel")
    public abstract ViewModel binds(SelfServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey on binds so the set and map refer to one entry.
      return "com.torsanex.dsa.viewmodel.SelfServiceViewModel";
    }
  }
}
