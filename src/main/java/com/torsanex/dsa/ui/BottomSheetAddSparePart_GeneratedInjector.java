/*
 * Declares one void method that takes a BottomSheetAddSparePart so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface BottomSheetAddSparePart_GeneratedInjector {
  void injectBottomSheetAddSparePart(BottomSheetAddSparePart bottomSheetAddSparePart);
}
