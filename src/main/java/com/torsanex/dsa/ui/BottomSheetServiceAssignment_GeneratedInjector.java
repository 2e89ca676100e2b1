/*
 * Declares one void method that takes a BottomSheetServiceAssignment so its members can be
 * injected.
 */
package com.torsanex.dsa.ui;

public interface BottomSheetServiceAssignment_GeneratedInjector {
  void injectBottomSheetServiceAssignment(BottomSheetServiceAssignment bottomSheetServiceAssignment);
}
