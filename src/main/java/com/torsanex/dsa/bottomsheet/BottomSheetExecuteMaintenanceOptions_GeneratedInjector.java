/*
 * Declares one method that supplies dependencies to a BottomSheetExecuteMaintenanceOptions.
 */
package com.torsanex.dsa.bottomsheet;

public interface BottomSheetExecuteMaintenanceOptions_GeneratedInjector {
  void injectBottomSheetExecuteMaintenanceOptions(
      BottomSheetExecuteMaintenanceOptions bottomSheetExecuteMaintenanceOptions);
}
