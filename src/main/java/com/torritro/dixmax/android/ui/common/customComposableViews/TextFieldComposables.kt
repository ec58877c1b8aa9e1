package com.torritro.dixmax.android.ui.common.customComposableViews
