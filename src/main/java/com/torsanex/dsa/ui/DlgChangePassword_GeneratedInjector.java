/*
 * Declares one void method that takes a DlgChangePassword so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface DlgChangePassword_GeneratedInjector {
  void injectDlgChangePassword(DlgChangePassword dlgChangePassword);
}
