/*
 * Registers LoginViewModel with Hilt's view model multibindings. BindsModule maps its class name
 * to the instance as a ViewModel, and KeyModule adds the same name to a string set.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding with no body to run. It places LoginViewModel into the ViewModel map
     * under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above so the set entry and the map entry stay paired.
      return "com.torsanex.dsa.viewmodel.LoginViewModel";
    }
  }
}
