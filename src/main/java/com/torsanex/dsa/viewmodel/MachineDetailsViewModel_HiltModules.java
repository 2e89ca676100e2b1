/*
 * Places MachineDetailsViewModel into Hilt's view model multibindings. Its class name keys a
 * ViewModel map entry in BindsModule and is contributed to a string set by KeyModule.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MachineDetailsViewModel_HiltModules {
  private MachineDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; Dagger reads it to expose MachineDetailsViewModel as a ViewModel under this
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.MachineDetailsViewModel")
    public abstract ViewModel binds(MachineDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey above so both bindings name the same view model.
      return "com.torsanex.dsa.viewmodel.MachineDetailsViewModel";
    }
  }
}
