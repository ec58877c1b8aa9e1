package com.torritro.dixmax.android.core.models

/**
 * Because this is a data class, equality and copy() cover all six fields, including addedAt.
 */
data class UiListItem(
    val id: Long,
    val contentId: Int,    // Int que referencia directamente al contenido
    val title: String,
    val poster: String?,
    val year: Int?,        // Puede llegar nulo
    val addedAt: Long      // Indica el timestamp en el cual se guardo
)
