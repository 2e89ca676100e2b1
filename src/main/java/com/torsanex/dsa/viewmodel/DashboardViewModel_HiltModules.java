/*
 * Registers DashboardViewModel with Hilt. BindsModule places the instance in the ViewModel map
 * under its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay textually identical to the string KeyModule.provide returns, since both
     * refer to DashboardViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.DashboardViewModel";
    }
  }
}
