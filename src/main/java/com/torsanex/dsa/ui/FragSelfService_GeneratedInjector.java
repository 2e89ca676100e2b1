/*
 * Declares one void method that takes a FragSelfService so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragSelfService_GeneratedInjector {
  void injectFragSelfService(FragSelfService fragSelfService);
}
