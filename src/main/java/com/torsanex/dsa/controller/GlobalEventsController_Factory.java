/*
 * Builds GlobalEventsController objects, which take no dependencies. create always returns the one
 * factory held by the nested holder class, which is initialised on first use, while every get()
 * constructs a new controller.
 */
package com.torsanex.dsa.controller;

import dagger.internal.Factory;

public final class GlobalEventsController_Factory implements Factory<GlobalEventsController> {
  @Override
  public GlobalEventsController get() {
    return newInstance();
  }

  public static GlobalEventsController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalEventsController newInstance() {
    return new GlobalEventsController();
  }

  private static final class InstanceHolder {
    private static final GlobalEventsController_Factory INSTANCE = new GlobalEventsController_Factory();
  }
}
