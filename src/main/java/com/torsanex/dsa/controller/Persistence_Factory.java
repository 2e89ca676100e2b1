/*
 * Builds Persistence objects from one Context provider. get() fetches a Context and passes it to
 * newInstance, which constructs a new Persistence on each call; create simply wraps the
 * constructor.
 */
package com.torsanex.dsa.controller;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Persistence_Factory implements Factory<Persistence> {
  private final Provider<Context> contextProvider;

  public Persistence_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Persistence get() {
    return newInstance(contextProvider.get());
  }

  public static Persistence_Factory create(Provider<Context> contextProvider) {
    return new Persistence_Factory(contextProvider);
  }

  public static Persistence newInstance(Context context) {
    return new Persistence(context);
  }
}
