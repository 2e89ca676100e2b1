/*
 * Declares one void method that takes a FragService so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragService_GeneratedInjector {
  void injectFragService(FragService fragService);
}
