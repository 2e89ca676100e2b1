/*
 * Declares one void method that takes a FragSpareParts so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragSpareParts_GeneratedInjector {
  void injectFragSpareParts(FragSpareParts fragSpareParts);
}
