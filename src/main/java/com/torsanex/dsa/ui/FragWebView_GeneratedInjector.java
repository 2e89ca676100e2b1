/*
 * Declares one void method that takes a FragWebView so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragWebView_GeneratedInjector {
  void injectFragWebView(FragWebView fragWebView);
}
