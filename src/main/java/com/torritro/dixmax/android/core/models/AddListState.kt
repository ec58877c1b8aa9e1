/*
 * Immutable snapshot of a list's create-or-edit form, holding text fields, visibility, chosen
 * items and covers, counts, owner details, and loading or error flags.
 */
package com.torritro.dixmax.android.core.models

/**
 * Because every property has a default, AddListState() is an empty private form with no list id,
 * not loading and no error, and its generated copy() changes single fields.
 */
data class AddListState(
    val title: String = "",
    val description: String = "",
    val createdAt: String? = null,
    val isOwner: Boolean = false,
    val visibility: ListVisibility = ListVisibility.PRIVATE,
    val selectedItems: List<SelectedItem> = emptyList(),
    val selectedCoverItems: List<SelectedItem> = emptyList(),
    val contentType: Int? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val created: Boolean = false,
    val liked: Boolean = false,
    val likesCount: Int = 0,
    val sharesCount: Int = 0,
    val itemsCount: Int = 0,
    val ownerName: String? = null,
    val isEdit: Boolean = false,
    val reordered: Boolean = false,
    val listId: Long? = null,
    val shareToken: String? = null
)
