/*
 * Declares one void method that takes a FragMachineService so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragMachineService_GeneratedInjector {
  void injectFragMachineService(FragMachineService fragMachineService);
}
