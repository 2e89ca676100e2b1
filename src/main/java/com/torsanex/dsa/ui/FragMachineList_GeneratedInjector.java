/*
 * Declares one void method that takes a FragMachineList so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragMachineList_GeneratedInjector {
  void injectFragMachineList(FragMachineList fragMachineList);
}
