/*
 * Declares one void method that takes a FragImage so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragImage_GeneratedInjector {
  void injectFragImage(FragImage fragImage);
}
