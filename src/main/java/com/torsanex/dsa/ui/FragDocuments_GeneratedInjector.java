/*
 * Declares one void method that takes a FragDocuments so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface FragDocuments_GeneratedInjector {
  void injectFragDocuments(FragDocuments fragDocuments);
}
