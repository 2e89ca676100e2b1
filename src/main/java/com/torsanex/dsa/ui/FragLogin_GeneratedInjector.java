/*
 * Declares one void method that takes a FragLogin so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragLogin_GeneratedInjector {
  void injectFragLogin(FragLogin fragLogin);
}
