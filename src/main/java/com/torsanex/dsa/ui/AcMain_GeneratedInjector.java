/*
 * Declares one void method that takes an AcMain so an implementing component can inject its
 * members.
 */
package com.torsanex.dsa.ui;

public interface AcMain_GeneratedInjector {
  void injectAcMain(AcMain acMain);
}
