// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Scope of the fragment's current view; cancelled when the view is destroyed. */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

/** Runs [block] once this owner is at least created; it pauses below that state. */
@Suppress("DEPRECATION")
fun LifecycleOwner.launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launchWhenCreated(block)

/** Runs [block] in the view's scope once the view is at least created. */
@Suppress("DEPRECATION")
fun Fragment.launchWhenViewCreated(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleScope.launchWhenCreated(block)

/** Runs [block] in the view's scope while the view is at least started; it pauses below that. */
@Suppress("DEPRECATION")
fun Fragment.launchWhenViewStarted(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleScope.launchWhenStarted(block)

/** Runs [block] anew each time the view enters [state], cancelling it when the view drops below. */
fun Fragment.launchAndRepeatOnViewLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
): Job = viewLifecycleOwner.let { owner ->
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(state, block) }
}

/** Collects [flow] while the view is started, each value handled to the end. */
fun <T> Fragment.launchAndCollectWithViewLifecycleState(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    launchAndRepeatOnViewLifecycle { flow.collect { action(it) } }

/** Collects [flow] while the view is started; a new value cancels the handling of the previous one. */
fun <T> Fragment.launchAndCollectLatestWithViewLifecycleState(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    launchAndRepeatOnViewLifecycle { flow.collectLatest(action) }

/** Collects the latest value of [flow] while the view is started. */
fun <T> Fragment.collectLatestWithViewLifecycle(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    launchAndCollectLatestWithViewLifecycleState(flow, action)
