/*
 * Registers FragAccountViewModel in Hilt's view model multibindings. Its class name keys a
 * ViewModel map entry in BindsModule and is also added to a string set by KeyModule.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FragAccountViewModel_HiltModules {
  private FragAccountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding with no body. Dagger reads it to place FragAccountViewModel into the
     * ViewModel map under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.FragAccountViewModel")
    public abstract ViewModel binds(FragAccountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly for the set entry and the map entry to refer to the
      // same view model.
      return "com.torsanex.dsa.viewmodel.FragAccountViewModel";
    }
  }
}
