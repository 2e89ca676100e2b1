/*
 * Declares one void method that takes a FragLegal so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragLegal_GeneratedInjector {
  void injectFragLegal(FragLegal fragLegal);
}
