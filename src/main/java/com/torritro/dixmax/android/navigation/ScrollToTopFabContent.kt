package com.torritro.dixmax.android.navigation

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.torritro.dixmax.android.ui.theme.ColorKt
import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopFabContent(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val containerColor = Color.b(0.9f, ColorKt.fabContainerColor)
        val contentColor = ColorKt.fabContentColor
        val modifier = SizeKt.x(SizeKt.g(PaddingKt.f(Modifier.Companion.c, 10), 48))
        // The click handler is rebuilt only when scope or listState changed or nothing usable is
        // stored. Otherwise the stored instance is reused.
        val changed = composer.l(scope) or composer.L(listState)
        val rememberedValue = composer.g()
        val onClick = if (changed or (rememberedValue === Composer.Companion.a)) {
            // Kind 0 scrolls listState back to item 0 inside scope.
            NavigationActions(scope, 0, listState).also { composer.F(it) }
        } else {
            rememberedValue
        }
        FloatingActionButtonKt.a(
            (onClick as (() -> Unit)),
            modifier,
            null,
            containerColor,
            contentColor,
            null,
            `ComposableSingletons$NestedNavigationsKt`.c,
            composer,
            12610608,
            100,
        )
    }
}
