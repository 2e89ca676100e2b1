/*
 * Declares one void method that takes an AcVideoPlayer so its members can be injected.
 */
package com.torsanex.dsa.ui;

public interface AcVideoPlayer_GeneratedInjector {
  void injectAcVideoPlayer(AcVideoPlayer acVideoPlayer);
}
