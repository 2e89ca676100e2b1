/*
 * Supplies the SolutionArticleViewModel key string from KeyModule through a single factory
 * instance returned by create.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolutionArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SolutionArticleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class makes the instance lazily, on first access, and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The wrapped method returns a constant, so the non-null check passes.
    return Preconditions.checkNotNullFromProvides(SolutionArticleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SolutionArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SolutionArticleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
