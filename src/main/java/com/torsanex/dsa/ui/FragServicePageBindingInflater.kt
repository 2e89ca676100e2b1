/*
 * Wraps the generated binding's inflate call as a reusable function object taking inflater,
 * optional parent and attach flag.
 */
package com.torsanex.dsa.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torsanex.dsa.databinding.FragServicePageBinding

/**
 * Holds no state, so one shared object serves every inflation.
 */
private object FragServicePageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragServicePageBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragServicePageBinding = FragServicePageBinding.inflate(inflater, parent, attachToParent)
}
