/*
 * Declares one void method that takes a FragRegister so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragRegister_GeneratedInjector {
  void injectFragRegister(FragRegister fragRegister);
}
