/*
 * Declares one void method that takes a BottomSheetRequestMaintenance so its members can be
 * injected.
 */
package com.torsanex.dsa.ui;

public interface BottomSheetRequestMaintenance_GeneratedInjector {
  void injectBottomSheetRequestMaintenance(BottomSheetRequestMaintenance bottomSheetRequestMaintenance);
}
