package com.torsanex.dsa.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Executes [block] while showing a [Progress] dialog in the meantime.
 * The dialog stays open until about 550 milliseconds have passed, even if [block] completed faster.
 */
suspend inline fun <T> Fragment.withProgress(title: CharSequence? = null, block: () -> T): T =
    Progress(childFragmentManager, title, block)

/**
 * Executes [block] while showing a [Progress] dialog in the meantime.
 * The dialog stays open until about 550 milliseconds have passed, even if [block] completed faster.
 */
suspend inline fun <T> AppCompatActivity.withProgress(title: CharSequence? = null, block: () -> T): T =
    Progress(supportFragmentManager, title, block)
