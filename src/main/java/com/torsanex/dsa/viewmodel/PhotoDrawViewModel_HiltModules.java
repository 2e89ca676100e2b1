/*
 * Registers PhotoDrawViewModel with Dagger under its fully qualified class name: BindsModule
 * places the injected instance into a map of ViewModel keyed by that name, and KeyModule adds the
 * same name to a set of strings.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhotoDrawViewModel_HiltModules {
  private PhotoDrawViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.PhotoDrawViewModel")
    public abstract ViewModel binds(PhotoDrawViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey on binds, so this set entry names the map entry above.
      return "com.torsanex.dsa.viewmodel.PhotoDrawViewModel";
    }
  }
}
