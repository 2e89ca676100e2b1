/*
 * Registers ExecuteMaintenanceViewModel with Hilt's view model multibindings. BindsModule puts the
 * instance into a map of ViewModel keyed by its class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Serves only as a holder for the two nested modules; the private constructor keeps it from being
 * instantiated.
 */
public final class ExecuteMaintenanceViewModel_HiltModules {
  private ExecuteMaintenanceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.ExecuteMaintenanceViewModel")
    public abstract ViewModel binds(ExecuteMaintenanceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, so the set entry and the map entry name the
      // same view model.
      return "com.torsanex.dsa.viewmodel.ExecuteMaintenanceViewModel";
    }
  }
}
