package com.torsanex.dsa;

/**
 * Declares the hook through which the Hilt singleton component fills the injected members of App.
 */
public interface App_GeneratedInjector {
  /**
   * The singleton component must implement this interface, or the cast in Hilt_App throws.
   */
  void injectApp(App app);
}
