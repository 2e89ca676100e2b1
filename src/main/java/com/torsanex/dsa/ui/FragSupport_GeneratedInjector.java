/*
 * Declares one void method that takes a FragSupport so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragSupport_GeneratedInjector {
  void injectFragSupport(FragSupport fragSupport);
}
