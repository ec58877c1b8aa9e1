/*
 * Minimum video height and width, kept as top-level values.
 */
package com.torritro.dixmax.android.core.resources

val VIDEO_MIN_HEIGHT = 480

val VIDEO_MIN_WIDTH = 842
