/*
 * Declares one void method that takes a FragAccountInfo so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragAccountInfo_GeneratedInjector {
  void injectFragAccountInfo(FragAccountInfo fragAccountInfo);
}
