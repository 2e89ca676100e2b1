/*
 * Registers ChangePasswordDlgViewModel for Hilt. BindsModule maps the injected instance into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordDlgViewModel_HiltModules {
  private ChangePasswordDlgViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal must stay identical to the string KeyModule.provide returns. Both name
     * the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.ChangePasswordDlgViewModel")
    public abstract ViewModel binds(ChangePasswordDlgViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torsanex.dsa.viewmodel.ChangePasswordDlgViewModel";
    }
  }
}
