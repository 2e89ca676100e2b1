/*
 * Declares one void method that takes a FragRequestSpareParts so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragRequestSpareParts_GeneratedInjector {
  void injectFragRequestSpareParts(FragRequestSpareParts fragRequestSpareParts);
}
