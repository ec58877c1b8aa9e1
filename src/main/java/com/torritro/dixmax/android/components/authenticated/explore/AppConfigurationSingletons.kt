package com.torritro.dixmax.android.components.authenticated.explore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torritro.dixmax.android.R

/* APOYOS PARA LOS AJUSTES DE LA APP */

/**
 * @brief Sección de categorías principales en Ajustes.
 */
@Composable
fun LazyItemScope.firstOptionCategory() {
    // The LazyItemScope receiver limits these category headers to lazy-list item content.
    OptionCategory(stringResource(R.string.apariencia))
}

@Composable
fun LazyItemScope.secondOptionCategory() {
    OptionCategory(stringResource(R.string.privacidad))
}

@Composable
fun LazyItemScope.thirdOptionCategory() {
    OptionCategory(stringResource(R.string.ayuda))
}

@Composable
fun LazyItemScope.fourthOptionCategory() {
    OptionCategory(stringResource(R.string.Desarrollo))
}

/**
 * @brief Lista de descripciones de contenido (versión, fecha de actualización, etc.) en Ajustes.
 */
@Composable
fun appVersionDescriptions() {
    // The version and date are fixed literals, so each release needs them edited here by hand.
    ContentDescriptions(listOf("${stringResource(R.string.version_app)}:  3.2.3.317", "${stringResource(R.string.ultima_actualizacion)}: 03/04/2026", stringResource(R.string.Changelogs)))
}
