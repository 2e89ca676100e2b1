/*
 * Declares one void method that takes a FragUiTest so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragUiTest_GeneratedInjector {
  void injectFragUiTest(FragUiTest fragUiTest);
}
