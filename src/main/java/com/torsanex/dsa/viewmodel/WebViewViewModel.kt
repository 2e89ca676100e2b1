/*
 * Declares an injectable view model that holds no state or behaviour.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class WebViewViewModel @Inject constructor() : ViewModel() {

}
