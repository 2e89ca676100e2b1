/*
 * Gives the solution-article screen the stored token, read from tokenStore on each access.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel
import com.torsanex.dsa.controller.TokenStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SolutionArticleViewModel @Inject constructor(
    private val tokenStore: TokenStore
) : ViewModel() {
    val token get() = tokenStore.token
}
