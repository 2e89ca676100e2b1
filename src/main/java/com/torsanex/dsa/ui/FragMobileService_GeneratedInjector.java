/*
 * Declares one void method that takes a FragMobileService so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragMobileService_GeneratedInjector {
  void injectFragMobileService(FragMobileService fragMobileService);
}
