/*
 * Declares one void method that takes a BottomSheetAssignUser so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface BottomSheetAssignUser_GeneratedInjector {
  void injectBottomSheetAssignUser(BottomSheetAssignUser bottomSheetAssignUser);
}
