/*
 * Declares one method that supplies dependencies to a BottomSheetTakePicture.
 */
package com.torsanex.dsa.bottomsheet;

public interface BottomSheetTakePicture_GeneratedInjector {
  void injectBottomSheetTakePicture(BottomSheetTakePicture bottomSheetTakePicture);
}
