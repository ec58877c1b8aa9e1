package com.torritro.dixmax.android.components.authenticated.explore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/* APOYOS PARA LA PANTALLA DE AYUDA */

/**
 * @brief Contenedor principal de la sección de Ayuda.
 */
@Composable
fun HelpScreen() {
    // Padding comes before fillMaxSize, so the 10 dp inset stays outside and the column fills what
    // remains.
    Column(modifier = Modifier.padding(10.dp).fillMaxSize()) {
        LazyColumn {
            // The entries are added through a LazyListScope extension, which keeps the list
            // contents apart from this container.
            addHelpItems()
        }
    }
}

/**
 * @brief Define la estructura de la lista de ayuda mediante LazyListScope.
 */
fun androidx.compose.foundation.lazy.LazyListScope.addHelpItems() {
    // Único elemento de la lista, todavía sin contenido
    item {
        
    }
}
