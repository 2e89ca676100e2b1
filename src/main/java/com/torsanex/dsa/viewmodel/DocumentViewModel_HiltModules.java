/*
 * Registers DocumentViewModel for Hilt. BindsModule maps the instance into the ViewModel map under
 * its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DocumentViewModel_HiltModules {
  private DocumentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The literal here and the one in KeyModule.provide must match exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.DocumentViewModel")
    public abstract ViewModel binds(DocumentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.DocumentViewModel";
    }
  }
}
