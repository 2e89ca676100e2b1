/*
 * Declares one void method that takes a DlgAcceptTerms so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface DlgAcceptTerms_GeneratedInjector {
  void injectDlgAcceptTerms(DlgAcceptTerms dlgAcceptTerms);
}
