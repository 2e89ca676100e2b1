/*
 * Declares one void method that takes a DlgSuperSync so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface DlgSuperSync_GeneratedInjector {
  void injectDlgSuperSync(DlgSuperSync dlgSuperSync);
}
