/*
 * Checks that every layout in R.layout inflates and that every listed navigation destination
 * resolves. Each layout except ac_main becomes a binding class name and is inflated through that
 * class, or directly when no such class loads; failures are gathered into one list. It then builds
 * a FragmentActivity, registers the fragment and dialog navigators on a NavController and inflates
 * main_nav from it. Each listed id must resolve to a loadable class or to an activity component,
 * and the gotoLogin and gotoDashboard actions must point at the login and dashboard screens.
 */
package com.torsanex.dsa.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.torsanex.dsa.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resources the code names: every layout inflates through its binding class, the graph holds every destination. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    /**
     * Wrapping the application in AppTheme lets the theme attributes the layouts refer to resolve
     * during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun layoutsInflateThroughTheirBindingsAndTheGraphHoldsEveryDestination() {
        val inflater = LayoutInflater.from(context)
        // The binding name comes from the layout name: a layout frag_login splits into frag and
        // login, each gets a capital first letter, and the result is
        // com.torsanex.dsa.databinding.FragLoginBinding.
        val failed = R.layout::class.java.fields.filter { it.name != "ac_main" }.mapNotNull { field ->
            val name = "com.torsanex.dsa.databinding." +
                field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // A layout that inflates yields null and is dropped by mapNotNull. A failure becomes
            // "name: root cause", found by following getCause to the end, so an error wrapped by
            // reflection's invoke shows its real cause.
            runCatching {
                // Each layout gets a fresh parent, so layout params resolve and no views carry
                // over between layouts.
                val parent = FrameLayout(context)
                val binding = runCatching { Class.forName(name) }.getOrNull()
                when {
                    // Without a binding class the layout is inflated by resource id and attached
                    // to the parent.
                    binding == null -> inflater.inflate(field.getInt(null), parent, true)
                    // A binding with a three-argument inflate is called with attachToRoot false. A
                    // binding with only the two-argument form, as view binding generates for
                    // merge-rooted layouts, must attach to the parent.
                    binding.methods.any { it.name == "inflate" && it.parameterCount == 3 } -> binding
                        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, parent, false)
                    else -> binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent)
                }
            }.exceptionOrNull()?.let { "${field.name}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // Comparing against an empty list makes a failure print every broken layout at once.
        assertEquals(emptyList<String>(), failed)

        // The fragment navigators need a FragmentManager from a real, fully set up activity.
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        // Both navigators are added before navInflater runs, so main_nav's fragment and dialog
        // elements find a navigator for their type.
        val graph = NavController(context).apply {
            navigatorProvider.addNavigator(FragmentNavigator(context, fragments, 0))
            navigatorProvider.addNavigator(DialogFragmentNavigator(context, fragments))
        }.navInflater.inflate(R.navigation.main_nav)
        val ids = listOf(R.id.acVideoPlayer, R.id.bottomSheetAssignUser, R.id.bottomSheetDashboardTasks,
            R.id.bottomSheetRequestMaintenance, R.id.bottomSheetServiceAssignment, R.id.bottomSheetTakeOrSelectPicture,
            R.id.bsAddSparePart, R.id.bsMaintenanceOptions, R.id.bsSpareParts, R.id.dlgAcceptTerms, R.id.dlgChangePassword,
            R.id.dlgDashboardDrawer, R.id.dlgSolutionArticle, R.id.dlgStartMaintenance, R.id.dlgSuperSync, R.id.fragAccountInfo,
            R.id.fragChangePw, R.id.fragContact, R.id.fragDashboard, R.id.fragDocuments, R.id.fragExecuteMaintenance,
            R.id.fragFiles, R.id.fragImage, R.id.fragLegal, R.id.fragLogin, R.id.fragMachineDetails, R.id.fragMachineList,
            R.id.fragMachineService, R.id.fragMaintenance, R.id.fragMobileService, R.id.fragMobileServiceDetails,
            R.id.fragMobileServiceNew, R.id.fragPerformanceMonitoring, R.id.fragProfile, R.id.fragRegister,
            R.id.fragRequestSpareParts, R.id.fragSelfService, R.id.fragService, R.id.fragSpareParts, R.id.fragSupport)
        // A missing id makes findNode return null, which reaches else and counts as broken. So
        // does any destination of another type.
        val broken = ids.filter { id ->
            when (val d = graph.findNode(id)) {
                is FragmentNavigator.Destination -> runCatching { Class.forName(d.className) }.isFailure
                is DialogFragmentNavigator.Destination -> runCatching { Class.forName(d.className) }.isFailure
                is ActivityNavigator.Destination -> d.component == null
                else -> true
            }
        }.map(context.resources::getResourceEntryName)
        // Broken ids are reported by resource entry name rather than by number.
        assertEquals(emptyList<String>(), broken)
        // The gotoLogin and gotoDashboard actions are looked up on the inflated graph itself.
        assertEquals(R.id.fragLogin, graph.getAction(R.id.gotoLogin)?.destinationId)
        assertEquals(R.id.fragDashboard, graph.getAction(R.id.gotoDashboard)?.destinationId)
    }
}
