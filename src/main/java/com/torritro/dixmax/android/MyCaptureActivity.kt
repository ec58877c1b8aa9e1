/*
 * Extends the ZXing CaptureActivity so its status text sits above the system bars instead of under
 * them.
 */
package com.torritro.dixmax.android

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.journeyapps.barcodescanner.CaptureActivity

class MyCaptureActivity : CaptureActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the layout has no status view, the activity behaves exactly like its parent.
        findViewById<TextView>(com.google.zxing.client.android.R.id.zxing_status_view)?.let { zxing_status_view ->
            ViewCompat.setOnApplyWindowInsetsListener(zxing_status_view) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the bottom padding follows the bar inset. Returning the insets unconsumed
                // lets other views still receive them.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
                insets
            }
        }
    }
}
