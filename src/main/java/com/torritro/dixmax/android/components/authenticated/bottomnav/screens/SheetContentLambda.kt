/*
 * Wraps two sheet bodies as composable lambdas with receivers, so callers can pass ready-built
 * content to slots typed on ColumnScope or AnimatedVisibilityScope. The arguments are captured
 * when each factory is called.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.repliesContent
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha

/**
 * The modal gets the arguments in order, with null as its fifth.
 */
fun addToListSheetContent(
    ficha: Ficha,
    navController: NavController,
    state: MutableState<Boolean>,
    flag: Boolean
): @Composable ColumnScope.() -> Unit = {
    AddToListModal(ficha, navController, state, flag, null)
}

/**
 * The receiver scope is passed as the last argument.
 */
fun repliesSheetContent(
    list: List<Any?>,
    flag: Boolean,
    onClick: (Any?) -> Unit,
    onReply: (Any?) -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    repliesContent(list, flag, onClick, onReply, this)
}
