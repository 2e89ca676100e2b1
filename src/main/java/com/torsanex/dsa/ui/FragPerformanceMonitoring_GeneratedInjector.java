/*
 * Declares one void method that takes a FragPerformanceMonitoring so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragPerformanceMonitoring_GeneratedInjector {
  void injectFragPerformanceMonitoring(FragPerformanceMonitoring fragPerformanceMonitoring);
}
