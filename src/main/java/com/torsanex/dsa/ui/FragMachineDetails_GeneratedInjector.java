/*
 * Declares one void method that takes a FragMachineDetails so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragMachineDetails_GeneratedInjector {
  void injectFragMachineDetails(FragMachineDetails fragMachineDetails);
}
