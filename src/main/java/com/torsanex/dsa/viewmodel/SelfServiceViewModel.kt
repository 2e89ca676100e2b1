/*
 * Gives screens access to the stored token.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel

import com.torsanex.dsa.controller.TokenStore

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SelfServiceViewModel @Inject constructor(
    private val tokenStore: TokenStore,
) : ViewModel() {
    /**
     * Defined as a getter, so each read returns the token store's current value.
     */
    val token get() = tokenStore.token
}
