/*
 * Supplies four fixed composable bodies for a profile lock modal: an avatar backdrop, a name
 * field, a PIN field and the explanatory labels.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsManageLockProfileModal {
    /**
     * The carousel fills the Box, and the black box drawn after it covers it at 65% opacity, so
     * the order of the two children decides which one is on top.
     */
    val `lambda-1`: @Composable BoxScope.() -> Unit = {
        AvatarImageCarousel(
            images = ProfilePlaceholderImages,
            profileName = "",
            isNewProfile = true,
            modifier = Modifier.matchParentSize()
        )
        Box(modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.65f)))
    }

    /**
     * Both input bodies pass a fixed initial value and an empty onValueChanged, so edits made in
     * them reach no caller.
     */
    val `lambda-2`: @Composable () -> Unit = {
        DataTextField(initialValue = "Ana Ejemplo", onValueChanged = {}, dataTextIdentifier = "", headerText = "Nombre del perfil")
    }

    val `lambda-3`: @Composable () -> Unit = {
        NumericInputField(initialValue = 1234, onValueChanged = {}, headerText = "Cualquier nombre valido")
    }

    /**
     * Two labels separated by an 8dp spacer.
     */
    val `lambda-4`: @Composable ColumnScope.() -> Unit = {
        LabelTextComponent(labelText = "Este perfil siempre iniciara bloqueado y se desbloqueara con su PIN de por vida.")
        SpacerComponent(modifier = Modifier.height(8.dp))
        LabelTextComponent(labelText = "PIN de 4 dígitos")
    }
}
