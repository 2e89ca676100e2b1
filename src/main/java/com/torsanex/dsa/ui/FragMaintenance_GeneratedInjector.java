/*
 * Declares one void method that takes a FragMaintenance so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragMaintenance_GeneratedInjector {
  void injectFragMaintenance(FragMaintenance fragMaintenance);
}
