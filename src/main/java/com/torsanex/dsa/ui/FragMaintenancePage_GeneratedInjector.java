/*
 * Declares one void method that takes a FragMaintenancePage so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragMaintenancePage_GeneratedInjector {
  void injectFragMaintenancePage(FragMaintenancePage fragMaintenancePage);
}
