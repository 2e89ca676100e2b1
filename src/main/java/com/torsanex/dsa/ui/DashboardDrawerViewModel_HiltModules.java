/*
 * Registers DashboardDrawerViewModel with Dagger multibindings in two modules. BindsModule puts
 * the view model into a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * adds that same string to a set of strings. The outer class and both modules have private
 * constructors, so none of them is instantiated.
 */
package com.torsanex.dsa.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardDrawerViewModel_HiltModules {
  private DashboardDrawerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry; the StringKey must stay identical to
     * the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.ui.DashboardDrawerViewModel")
    public abstract ViewModel binds(DashboardDrawerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.ui.DashboardDrawerViewModel";
    }
  }
}
