/*
 * Adds FilesViewModel to Hilt's view model multibindings. BindsModule maps its class name to the
 * instance as a ViewModel, and KeyModule contributes that same name to a set of strings.
 */
package com.torsanex.dsa.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilesViewModel_HiltModules {
  private FilesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body to run; it only tells Dagger to expose FilesViewModel as a ViewModel under this
     * map key.
     */
    @Binds
    @IntoMap
    @StringKey("com.torsanex.dsa.viewmodel.FilesViewModel")
    public abstract ViewModel binds(FilesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey above so the two multibindings agree on the entry.
      return "com.torsanex.dsa.viewmodel.FilesViewModel";
    }
  }
}
