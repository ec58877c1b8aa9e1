package com.torritro.dixmax.android.components.authenticated.bottomnav.screens
