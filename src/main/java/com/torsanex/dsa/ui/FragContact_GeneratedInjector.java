/*
 * Declares one void method that takes a FragContact so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragContact_GeneratedInjector {
  void injectFragContact(FragContact fragContact);
}
