/*
 * Declares one void method that takes a FragExecuteMaintenancePage so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragExecuteMaintenancePage_GeneratedInjector {
  void injectFragExecuteMaintenancePage(FragExecuteMaintenancePage fragExecuteMaintenancePage);
}
