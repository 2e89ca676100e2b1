/*
 * Registers MobileServiceNewViewModel with Dagger. KeyModule puts its fully qualified class name
 * into a multibound Set<String>, and BindsModule binds the view model as a ViewModel into a
 * Map<String, ViewModel> under that same string.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MobileServiceNewViewModel_HiltModules {
  private MobileServiceNewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.MobileServiceNewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to KeyModule.provide(), so that the set entry and the map entry
     * refer to the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.MobileServiceNewViewModel")
    public abstract ViewModel binds(MobileServiceNewViewModel vm);
  }
}
