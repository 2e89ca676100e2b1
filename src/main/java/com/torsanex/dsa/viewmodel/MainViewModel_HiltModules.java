/*
 * Registers MainViewModel with Dagger multibindings. KeyModule adds the class's fully qualified
 * name to a Set<String>, and BindsModule maps that same string to the view model, typed as
 * ViewModel, in a Map<String, ViewModel>.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.MainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must stay identical to the string that KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
