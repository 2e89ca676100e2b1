/*
 * Hosts the app's navigation graph in one activity. prepare sets the theme and orientation.
 * setupGUI then installs the graph with a start destination chosen by MainViewModel, ties the
 * toolbar to navigation and collects the view model's logout and deeplink flows, consuming each
 * event on the view model before acting on it. The activity also listens for destination changes
 * and shows or hides the toolbar and decor view depending on whether the new destination's id is
 * in one of two sets.
 */
package com.torsanex.dsa.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.torsanex.dsa.R
import com.torsanex.dsa.database.MachineInstanceEntity
import com.torsanex.dsa.databinding.AcMainBinding
import com.torsanex.dsa.model.MachinePreselection
import com.torsanex.dsa.utils.isPhone
import com.torsanex.dsa.utils.orFallback
import com.torsanex.dsa.viewmodel.MainViewModel
import com.alretia.kaiteki.launchWhenCreated
import com.alretia.kaiteki.showMaterialAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import logcat.logcat

@AndroidEntryPoint
class AcMain : Hilt_AcMain<AcMainBinding>(AcMainBinding::inflate), NavController.OnDestinationChangedListener {

    private val viewModel by viewModels<MainViewModel>()

    private val requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), ::permissionResult)

    override fun prepare() {
        // Below Android 12 (API 31) the app theme is applied explicitly; from S on, the current
        // theme is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            setTheme(R.style.AppTheme)
        // Tablets may rotate freely; other devices stay in portrait, following the sensor between
        // normal and reverse portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    override fun AcMainBinding.setupGUI() {
        setSupportActionBar(toolbar)

        navController.apply {
            // The start destination is set on the inflated graph before the graph is assigned,
            // because assigning the graph navigates to its start destination.
            graph = navInflater.inflate(R.navigation.main_nav).apply {
                setStartDestination(viewModel.getStartDestination())
            }
            addOnDestinationChangedListener(this@AcMain)
        }

        // The graph's start destination counts as top-level, so it shows no up arrow; there is no
        // drawer, and the fallback returns false when up navigation cannot go further.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        launchWhenCreated {
            // flowWithLifecycle collects only while the activity is at least started, and
            // collectLatest drops handling of an older event when a newer one arrives.
            viewModel.logoutEventFlow.flowWithLifecycle(lifecycle).collectLatest { loggedOut ->
                viewModel.consumeLogout()
                if (loggedOut) {
                    showLogoutDialog()
                    navController.navigate(R.id.gotoLogin)
                }
            }
        }

        launchWhenCreated {
            viewModel.deeplinkFlow.flowWithLifecycle(lifecycle).collectLatest { instance ->
                viewModel.consumeDeeplink()
                handleDeeplink(instance)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requestPermission.launch(POST_NOTIFICATIONS)
    }

    private fun handleDeeplink(instance: MachineInstanceEntity?) {
        logcat { "handleDeeplink $instance" }

        // A null deeplink is only logged.
        if (instance == null) return

        val args by lazy {
            FragMachineDetailsArgs(
                machineInstanceId = instance.id,
                preselection = MachinePreselection.Maintenance,
                title = instance.displayName.orFallback(),
                serialNo = instance.serialNo.orFallback()
            )
        }
        // Opens machine details with Maintenance preselected.
        navController.navigate(R.id.fragMachineDetails, args.toBundle())

        // On phones the maintenance screen is also pushed on top of details, so back returns to
        // details.
        if (!resources.getBoolean(R.bool.isTablet)) {
            val fragArgs = FragMaintenanceArgs(
                machineInstanceId = instance.id,
                title = instance.displayName.orFallback(),
            )
            navController.navigate(R.id.fragMaintenance, fragArgs.toBundle())
        }
    }

    private fun showLogoutDialog() {
        showMaterialAlertDialog {
            setTitle(com.torsanex.dsa.R.string.logout)
            setMessage(com.torsanex.dsa.R.string.dlg_auto_logout)
            setPositiveButton(android.R.string.ok, null)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // When a back callback is enabled, up is routed through the back dispatcher and false is
        // returned instead of navigating up.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
            return false
        }
        return navController.navigateUp()
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Floating destinations such as dialogs keep the toolbar and decor state of the screen
        // beneath them.
        if (destination is FloatingWindow) return

        binding.toolbar.isGone = destination.id in noToolbar
        binding.decor.isVisible = destination.id !in noDecor
    }

    // the result is ignored
    private fun permissionResult(status: Boolean) {
    }

    /**
     * Looked up on every access, so it works only once the layout with navHost has been inflated;
     * otherwise the cast fails.
     */
    private val navController get() = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

    /**
     * The destination label may replace this title on the next destination change.
     */
    fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    companion object {
        /**
         * Dashboard and image appear in both sets, so they show neither toolbar nor decor.
         */
        private val noToolbar = setOf(R.id.fragLogin, R.id.fragDashboard, R.id.fragImage)
        private val noDecor = setOf(R.id.fragFiles, R.id.fragService, R.id.fragDashboard, R.id.fragImage, R.id.fragMaintenance)
    }
}
