/*
 * Declares one void method that takes a FragMobileServiceNew so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragMobileServiceNew_GeneratedInjector {
  void injectFragMobileServiceNew(FragMobileServiceNew fragMobileServiceNew);
}
