/*
 * Stores a scan outcome in qrContent. Variant 0 takes the value as a String, and any other variant
 * reads field a of a ScanIntentResult.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.runtime.MutableState
import com.journeyapps.barcodescanner.ScanIntentResult

class ValueSetter(
    val qrContent: MutableState<String?>,
    val variant: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            // Precondition: the value must match the variant's expected type, or the cast throws.
            0 -> qrContent.value = value as String
            else -> qrContent.value = (value as ScanIntentResult).a
        }
    }
}
