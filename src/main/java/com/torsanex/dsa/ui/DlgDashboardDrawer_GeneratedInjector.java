/*
 * Declares one void method that takes a DlgDashboardDrawer so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface DlgDashboardDrawer_GeneratedInjector {
  void injectDlgDashboardDrawer(DlgDashboardDrawer dlgDashboardDrawer);
}
