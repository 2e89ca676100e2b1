/*
 * Declares one void method that takes a FragDashboard so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragDashboard_GeneratedInjector {
  void injectFragDashboard(FragDashboard fragDashboard);
}
