// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki.baseui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity whose content is a view binding: [prepare] runs before the content is set (theme,
 * orientation), then the binding is inflated, set as content and [setupGUI] runs on it.
 */
abstract class ViewBindingActivity<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : AppCompatActivity() {

    lateinit var binding: VB
        private set

    protected open fun prepare() {}

    protected abstract fun VB.setupGUI()

    override fun onCreate(savedInstanceState: Bundle?) {
        prepare()
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
        binding.setupGUI()
    }
}
