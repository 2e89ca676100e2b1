/*
 * Declares one void method that takes a DlgStartMaintenance so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface DlgStartMaintenance_GeneratedInjector {
  void injectDlgStartMaintenance(DlgStartMaintenance dlgStartMaintenance);
}
