/*
 * Adds BsSparePartsViewModel to Hilt's view model lookup. BindsModule puts the injected instance
 * into a ViewModel map under the class's fully qualified name, and KeyModule contributes that same
 * name to a set of strings.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BsSparePartsViewModel_HiltModules {
  private BsSparePartsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule.provide returns, so a rename must change both
     * strings together.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.BsSparePartsViewModel")
    public abstract ViewModel binds(BsSparePartsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.BsSparePartsViewModel";
    }
  }
}
