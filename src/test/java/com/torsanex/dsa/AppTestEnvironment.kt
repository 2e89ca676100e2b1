package com.torsanex.dsa

import javax.inject.Named
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's test environment, with the manifest's content providers installed before Application.onCreate as
 * Android installs them (androidx.startup's ProcessLifecycleOwner, WorkManager, the file providers); Robolectric
 * leaves that off by default. Found by Robolectric through META-INF/services, so it holds for every test class.
 */
class AppTestEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        // This is set in init so that it is in place before any application is set up. The
        // manifest's providers then run before Application.onCreate.
        setInstallContentProviders(true)
    }

    /**
     * The spec lets Robolectric build AppTestEnvironment in place of its default environment.
     */
    class Spec : AndroidSandbox.TestEnvironmentSpec(AppTestEnvironment::class.java)
}
