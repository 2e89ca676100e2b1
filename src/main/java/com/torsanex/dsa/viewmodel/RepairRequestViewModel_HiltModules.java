/*
 * Registers RepairRequestViewModel with Dagger by its fully qualified class name: BindsModule puts
 * the injected instance into a ViewModel map under that string key, and KeyModule contributes the
 * identical string to a set.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RepairRequestViewModel_HiltModules {
  private RepairRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.RepairRequestViewModel")
    public abstract ViewModel binds(RepairRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds so the set entry and the map key agree.
      return "com.torsanex.dsa.viewmodel.RepairRequestViewModel";
    }
  }
}
