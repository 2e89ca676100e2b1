/*
 * Declares one void method that takes a FragFiles so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragFiles_GeneratedInjector {
  void injectFragFiles(FragFiles fragFiles);
}
