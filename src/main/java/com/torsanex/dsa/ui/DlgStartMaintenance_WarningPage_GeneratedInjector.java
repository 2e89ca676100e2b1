/*
 * Declares one void method that takes the nested DlgStartMaintenance.WarningPage so its members
 * can be injected.
 */
package com.torsanex.dsa.ui;

public interface DlgStartMaintenance_WarningPage_GeneratedInjector {
  void injectDlgStartMaintenance_WarningPage(DlgStartMaintenance.WarningPage warningPage);
}
