/*
 * Declares one void method that takes a FragExecuteMaintenance so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragExecuteMaintenance_GeneratedInjector {
  void injectFragExecuteMaintenance(FragExecuteMaintenance fragExecuteMaintenance);
}
