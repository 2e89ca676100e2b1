/*
 * Declares one void method that takes an AcBarcodeScanner so an implementing component can inject
 * its members.
 */
package com.torsanex.dsa.ui;

public interface AcBarcodeScanner_GeneratedInjector {
  void injectAcBarcodeScanner(AcBarcodeScanner acBarcodeScanner);
}
