/*
 * Builds WebViewViewModel objects for Dagger. The view model needs no dependencies, so one factory
 * instance is shared, and each get() call creates a new view model.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  @Override
  public WebViewViewModel get() {
    return newInstance();
  }

  public static WebViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewViewModel newInstance() {
    return new WebViewViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily and once, when InstanceHolder is first loaded by create.
     */
    private static final WebViewViewModel_Factory INSTANCE = new WebViewViewModel_Factory();
  }
}
