/*
 * Declares one void method that takes a FragChangePassword so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragChangePassword_GeneratedInjector {
  void injectFragChangePassword(FragChangePassword fragChangePassword);
}
