/*
 * Registers MachineListViewModel in Hilt's view model multibindings. BindsModule binds it as a
 * ViewModel under its class name, and KeyModule adds that same name to a set of strings.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MachineListViewModel_HiltModules {
  private MachineListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding with no body. It only tells Dagger to put MachineListViewModel into the
     * ViewModel map at this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.MachineListViewModel")
    public abstract ViewModel binds(MachineListViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above for the set and map entries to match.
      return "com.torsanex.dsa.viewmodel.MachineListViewModel";
    }
  }
}
