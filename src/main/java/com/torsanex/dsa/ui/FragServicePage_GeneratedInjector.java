/*
 * Declares one void method that takes a FragServicePage so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragServicePage_GeneratedInjector {
  void injectFragServicePage(FragServicePage fragServicePage);
}
