/*
 * Creates ChangePasswordDlgViewModel through its no-argument constructor, as a Dagger Factory.
 */
package com.torsanex.dsa.viewmodel;

import dagger.internal.Factory;

public final class ChangePasswordDlgViewModel_Factory implements Factory<ChangePasswordDlgViewModel> {
  @Override
  public ChangePasswordDlgViewModel get() {
    return newInstance();
  }

  /**
   * The factory is stateless, so one lazily created instance is shared by all callers, while get()
   * still builds a new view model on each call.
   */
  public static ChangePasswordDlgViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordDlgViewModel newInstance() {
    return new ChangePasswordDlgViewModel();
  }

  private static final class InstanceHolder {
    private static final ChangePasswordDlgViewModel_Factory INSTANCE = new ChangePasswordDlgViewModel_Factory();
  }
}
