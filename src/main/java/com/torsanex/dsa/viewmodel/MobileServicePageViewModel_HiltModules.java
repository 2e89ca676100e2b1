/*
 * Registers MobileServicePageViewModel with Dagger multibindings. KeyModule adds its fully
 * qualified class name to a Set<String>, and BindsModule maps that same name to the view model in
 * a Map<String, ViewModel>.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MobileServicePageViewModel_HiltModules {
  private MobileServicePageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.MobileServicePageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide(), or the two entries stop
     * matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.MobileServicePageViewModel")
    public abstract ViewModel binds(MobileServicePageViewModel vm);
  }
}
