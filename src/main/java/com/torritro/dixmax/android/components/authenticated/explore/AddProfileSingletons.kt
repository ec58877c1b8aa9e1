package com.torritro.dixmax.android.components.authenticated.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.OnAccentColor

/**
 * @brief Contenido de la tarjeta para añadir nuevos perfiles.
 * 
 * Muestra una insignia con un icono en la esquina inferior derecha y
 * el texto descriptivo para que el usuario sepa que puede crear un nuevo perfil.
 */
@Composable
fun BoxScope.badgeContent() {
    // The clip comes before the background, so the rectangular accent fill is cut to 3 dp rounded
    // corners. BottomEnd is why this needs the BoxScope receiver.
    Box(modifier = Modifier.size(24.dp).clip(RoundedCornerShape(3.dp)).background(AccentColor, RectangleShape).align(Alignment.BottomEnd)) {
        // An 18 dp icon centred in the 24 dp badge leaves a 3 dp margin on every side.
        Icon(imageVector = ImageVector.vectorResource(R.drawable.addsquare_svg), modifier = Modifier.size(18.dp).align(Alignment.Center), contentDescription = stringResource(R.string.add_profile_icon), tint = OnAccentColor)
    }
}

/**
 * This has no receiver, so unlike the badge it can go in any composable.
 */
@Composable
fun textContent() {
    Text(stringResource(R.string.add_profile_label))
}
