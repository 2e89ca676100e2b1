/*
 * Declares one void method that takes a BottomSheetSpareParts so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface BottomSheetSpareParts_GeneratedInjector {
  void injectBottomSheetSpareParts(BottomSheetSpareParts bottomSheetSpareParts);
}
