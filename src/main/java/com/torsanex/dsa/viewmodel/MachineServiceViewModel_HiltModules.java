/*
 * Declares two Dagger modules for MachineServiceViewModel. KeyModule adds the fully qualified
 * class name to a multibound Set<String>, and BindsModule maps that same name to the view model in
 * a Map<String, ViewModel>.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MachineServiceViewModel_HiltModules {
  private MachineServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.MachineServiceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string that KeyModule.provide() returns, or the set entry and the
     * map entry no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.MachineServiceViewModel")
    public abstract ViewModel binds(MachineServiceViewModel vm);
  }
}
