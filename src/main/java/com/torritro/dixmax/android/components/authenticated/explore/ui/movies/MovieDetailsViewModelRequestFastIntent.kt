/*
 * Forwards the request-fast path to the same player update dialog, passing the context, package
 * name and nullable version code unchanged.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

import android.content.Context
import com.torritro.dixmax.android.core.helpers.showPlayerUpdateDialog

private fun MovieDetailsViewModel.requestFastIntentUpdateDialog(context: Context, packageName: String, versionCode: Long?) {
    showPlayerUpdateDialog(context, packageName, versionCode)
}
