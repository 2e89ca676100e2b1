/*
 * Registers ServiceDetailViewModel with Dagger by its fully qualified class name: BindsModule
 * places the injected instance into a ViewModel map under that string key, and KeyModule adds the
 * same string to a set of keys.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServiceDetailViewModel_HiltModules {
  private ServiceDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.ServiceDetailViewModel")
    public abstract ViewModel binds(ServiceDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey on binds, so this set entry points at that map entry.
      return "com.torsanex.dsa.viewmodel.ServiceDetailViewModel";
    }
  }
}
