/*
 * Declares one void method that takes a FragProfile so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragProfile_GeneratedInjector {
  void injectFragProfile(FragProfile fragProfile);
}
