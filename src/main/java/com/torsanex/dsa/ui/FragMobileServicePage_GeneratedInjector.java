/*
 * Declares one void method that takes a FragMobileServicePage so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragMobileServicePage_GeneratedInjector {
  void injectFragMobileServicePage(FragMobileServicePage fragMobileServicePage);
}
