package com.torsanex.dsa

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.torsanex.dsa.backend.BackendServer
import com.torsanex.dsa.model.MaintenancePageType
import com.torsanex.dsa.ui.AcMain
import com.torsanex.dsa.ui.FragMaintenance
import com.torsanex.dsa.ui.Progress
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.lang.reflect.ParameterizedType
import java.time.Duration
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app as a user would, against the backend stand-in: one server per test JVM (each test class
 * runs in its own JVM, as the app runs in its own process), filled from the data file the tests give.
 */
object AppDriver {
    /**
     * Built once per JVM on first use. The property dsa.data picks the data file and defaults to
     * src/test/resources/backend.json. The server's base URL is then published as the system
     * property dsa.baseUrl.
     */
    val backend: BackendServer by lazy {
        val data = File(System.getProperty("dsa.data") ?: "src/test/resources/backend.json")
        BackendServer(data.readText()).start().also { System.setProperty("dsa.baseUrl", it.baseUrl) }
    }

    init {
        // Touching backend here starts the server as soon as AppDriver is first referenced, before
        // any activity launches.
        backend
    }

    /** Starts the activity the manifest names as launcher, as Android does, and lets it settle. */
    fun launch(): AcMain {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test at once if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // The launcher activity must be AcMain; any other class makes this cast throw.
        val activity = Robolectric.buildActivity(cls, intent).setup().get() as AcMain
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until [cond] holds; work on background threads (network, database) goes on meanwhile.
     * Gives up only after a minute or more, so that a busy machine doesn't fail a test.
     */
    fun waitFor(what: String, cond: () -> Boolean) {
        // Each of the 6000 rounds moves the looper clock 10 ms and sleeps 10 ms. That is 60 s of
        // looper time and at least 60 s of wall time before giving up.
        repeat(6000) {
            // the main looper's clock runs on while the test waits, as time passes on a device (delays, debounces)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // A condition that throws, for example on a view not yet inflated, counts as false and
            // is tried again.
            if (runCatching(cond).getOrDefault(false)) return
            Thread.sleep(10)
        }
        throw AssertionError("gave up waiting for $what")
    }

    /** The app's own singleton of [type] (the Database, a controller) from its Hilt component, as the app injects it. */
    fun <T> singleton(type: Class<T>): T {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        // Takes the first component field whose single type argument is exactly [type]. If no such
        // field exists, first throws NoSuchElementException.
        val field = component.javaClass.declaredFields.first {
            (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == type
        }
        return type.cast((field.apply { isAccessible = true }.get(component) as Provider<*>).get())
    }

    /** Lets the main looper's clock run on by [seconds] (delays the app posts), then settles. */
    fun later(seconds: Long) {
        // idleFor runs the tasks that fall due within the span. idle() then runs whatever those
        // tasks posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        idle()
    }

    fun launchLoggedIn(email: String, password: String): AcMain = launch().apply {
        waitFor("login screen") { destination == R.id.fragLogin }
        type(R.id.edEmail, email)
        type(R.id.edPassword, password)
        click(R.id.btnLogin)
        waitFor("dashboard") { destination == R.id.fragDashboard }
    }
}

val AcMain.navHost get() = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
/**
 * Null until the navigation controller has a current destination.
 */
val AcMain.destination get() = navHost.navController.currentDestination?.id

/** The screen on top: the last fragment shown by the navigation host (dialogs and sheets included). */
val AcMain.screen: Fragment? get() = navHost.childFragmentManager.fragments.lastOrNull()

/**
 * Looks in the top dialog's window first, because a dialog's views are not in the fragment's view
 * tree. It then tries the fragment's view, then the activity, where requireViewById throws if the
 * id is absent.
 */
fun AcMain.view(id: Int): View = screen?.let { s ->
    (s as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.findViewById<View>(id) ?: s.view?.findViewById<View>(id)
} ?: requireViewById(id)

fun AcMain.type(id: Int, text: String) = (view(id) as EditText).setText(text)
fun AcMain.click(id: Int) {
    // The idle() afterwards lets the work the click posted run before the test goes on.
    view(id).performClick()
    AppDriver.idle()
}

/** Back as Android delivers it: to the dialog or sheet on top when one shows, else to the activity. */
fun AcMain.pressBack() {
    ((screen as? androidx.fragment.app.DialogFragment)?.dialog as? androidx.activity.ComponentDialog)?.onBackPressedDispatcher?.onBackPressed()
        ?: onBackPressedDispatcher.onBackPressed()
    AppDriver.idle()
}

/** Every text a person sees in the view tree, in order. */
fun View.texts(): List<String> = when {
    // A hidden view yields nothing, and neither do its children, so only what is on screen is
    // listed.
    !isShown -> emptyList()
    // A TextInputLayout's hint comes before the texts of its children.
    this is ViewGroup -> listOfNotNull((this as? TextInputLayout)?.hint?.toString()) +
        (0 until childCount).flatMap { getChildAt(it).texts() }
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    else -> emptyList()
}

/** Pulls the list (or the SwipeRefreshLayout itself) down, as a user refreshes it. */
fun View.pull() = (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
    .get(this as? SwipeRefreshLayout ?: parent as SwipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

/** Waits as a user does: the looper's clock runs on (the progress dialogs keep a short minimum time). */
fun until(what: String, cond: () -> Boolean) = AppDriver.waitFor(what) { AppDriver.later(1); cond() }

/** No progress dialog shows on the screen on top (after login: the first-start sync has ended). */
val AcMain.progressGone: Boolean get() = screen!!.childFragmentManager.fragments.none { it is Progress }

/** The first row of the list that shows [text] in one of its texts. */
fun RecyclerView.row(text: String): View? = (0 until childCount).map(::getChildAt).firstOrNull { v -> v.texts().any { text in it } }

/** The list on the maintenance screen's tab [type]. */
fun AcMain.maintenanceList(type: MaintenancePageType): RecyclerView = (screen as FragMaintenance).childFragmentManager.fragments
    .first { it.arguments?.getSerializable("type") == type }.requireView().requireViewById(R.id.maintenanceRecycler)

/** Leaves the maintenance screen for the machine list and enters the one of [serial] anew. */
fun AcMain.reenterMaintenance(serial: String) {
    // pressBack already idles the looper, but the list may fill later, so the wait below also
    // checks for the serial.
    pressBack()
    until("machine list again") { destination == R.id.fragMachineList && serial in view(R.id.machineRecycler).texts() }
    (view(R.id.machineRecycler) as RecyclerView).row(serial)!!.performClick()
}
