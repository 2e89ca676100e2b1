/*
 * Declares one void method that takes a FragMobileServiceDetails so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragMobileServiceDetails_GeneratedInjector {
  void injectFragMobileServiceDetails(FragMobileServiceDetails fragMobileServiceDetails);
}
