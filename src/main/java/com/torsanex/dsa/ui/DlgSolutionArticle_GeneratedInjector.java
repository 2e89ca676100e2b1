/*
 * Declares one void method that takes a DlgSolutionArticle so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface DlgSolutionArticle_GeneratedInjector {
  void injectDlgSolutionArticle(DlgSolutionArticle dlgSolutionArticle);
}
