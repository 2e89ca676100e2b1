/*
 * Registers ServicePageViewModel with Hilt. BindsModule maps the fully qualified class name to the
 * view model in a ViewModel map, and KeyModule adds the same name to a set of keys, so both
 * strings must stay identical.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ServicePageViewModel_HiltModules {
  private ServicePageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.ServicePageViewModel")
    public abstract ViewModel binds(ServicePageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.ServicePageViewModel";
    }
  }
}
