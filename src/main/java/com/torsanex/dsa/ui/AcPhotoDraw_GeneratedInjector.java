/*
 * Declares one void method that takes an AcPhotoDraw so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface AcPhotoDraw_GeneratedInjector {
  void injectAcPhotoDraw(AcPhotoDraw acPhotoDraw);
}
