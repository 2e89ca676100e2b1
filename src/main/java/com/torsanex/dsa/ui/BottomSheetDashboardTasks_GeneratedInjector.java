/*
 * Declares one void method that takes a BottomSheetDashboardTasks so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface BottomSheetDashboardTasks_GeneratedInjector {
  void injectBottomSheetDashboardTasks(BottomSheetDashboardTasks bottomSheetDashboardTasks);
}
