/*
 * Packs many small Compose callbacks into one three-argument function object, and the integer c,
 * fixed at construction, picks which branch runs. Branches 0 and 1 are layout measure blocks that
 * take a MeasureScope, a Measurable and Constraints. Each pads the child's measurement on one axis
 * and reports a size trimmed by the same amount. The remaining branches are composable content
 * bodies that take a scope, the Composer and a changed-bits Int: some emit spacers or text
 * directly, branches 4 and 11 build a column holding an icon row and a message, and 12 through 26
 * forward to composable singletons elsewhere. Every branch casts its arguments to the types it
 * expects, so passing the wrong kinds of value fails with ClassCastException.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.filled.InfoKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt
import androidx.compose.ui.unit.TextUnitKt

import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.CoinsTasksScreenKt
import com.torritro.dixmax.android.components.authenticated.explore.`ComposableSingletons$AddProfileScreenKt`
import com.torritro.dixmax.android.components.authenticated.explore.`ComposableSingletons$AppConfigurationScreenKt`
import com.torritro.dixmax.android.components.authenticated.explore.`ComposableSingletons$HelpScreenKt`
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.`ComposableSingletons$CommentsSheetKt`
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.`ComposableSingletons$GenresDialogKt`
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.`ComposableSingletons$CreateListScreenKt`
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.`ComposableSingletons$ListsDetailScreenKt`
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.`ComposableSingletons$MovieDetailScreenKt`
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.`ComposableSingletons$TvShowDetailLayoutKt`
import com.torritro.dixmax.android.ui.theme.ColorKt

/**
 * c is the only state; invoke reads it on every call, and any value outside 0 to 28, negative ones
 * included, falls through to the else branch.
 */
class a_2(@JvmField val c: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Layout branches return whatever MeasureScope.o1 yields, while composable branches return
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (c) {
        0 -> {
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            // dx comes from calling G1 on the scope with AccessibilityUtilKt.a; totalPadding
            // doubles it, while b_2 below receives the single dx.
            val dx = scope.G1(AccessibilityUtilKt.a)
            val constraintsValue = constraints.a
            val totalPadding = dx * 2
            // The child is measured with constraints built from totalPadding in the first position
            // and zero in the second, then the reported first dimension is placeable.c minus
            // totalPadding: with dx 4 and placeable.c 100 the layout reports 92, and placeable.d
            // passes through unchanged.
            val placeable: Placeable = measurable.G(ConstraintsKt.i(totalPadding, 0, constraintsValue))
            val height = placeable.d
            // b_2 gets dx, the flag 1 and the placeable, whereas branch 1 passes dy and 0.
            MeasureScope.o1(scope, placeable.c - totalPadding, height, b_2(dx, 1, placeable))
        }
        // Mirror of branch 0 on the other axis: totalPadding goes into the second position of
        // ConstraintsKt.i and is subtracted from placeable.d, so with dy 3 and placeable.d 50 the
        // reported height is 44 while placeable.c is kept.
        1 -> {
            val scope = p1 as MeasureScope
            val measurable = p2 as Measurable
            val constraints = p3 as Constraints
            val dy = scope.G1(AccessibilityUtilKt.b)
            val constraintsValue = constraints.a
            val totalPadding = dy * 2
            val placeable: Placeable = measurable.G(ConstraintsKt.i(0, totalPadding, constraintsValue))
            val height = placeable.d - totalPadding
            MeasureScope.o1(scope, placeable.c, height, b_2(dy, 0, placeable))
        }
        2 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // The second argument is false only when changed masked with 0x11 equals exactly 16
            // (for example changed 16 or 48) and true for changed 0, 1 or 17; when D returns false
            // the body is skipped and composer.v() runs instead. The same guard opens every
            // composable branch.
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                // TaskProgressCard is given 0 as its changed bits rather than the incoming changed
                // value.
                CoinsTasksScreenKt.TaskProgressCard(composer, 0)
            } else {
                composer.v()
            }
            Unit
        }
        3 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                // Lazy list spacer built from SizeKt.g with 24; branches 9 and 10 repeat this with
                // 20 and 10.
                SpacerKt.a(composer, SizeKt.g(Modifier.Companion.c, 24f))
            } else {
                composer.v()
            }
            Unit
        }
        4 -> {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Builds a column whose modifier is PaddingKt.f with 16 and whose arrangement comes
            // from Arrangement.g(10f). The column holds a row of icon, spacer and title, followed
            // by a message text. Branch 11 is identical apart from the message resource id.
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                val emptyModifier = Modifier.Companion.c
                val modifier: Modifier = PaddingKt.f(emptyModifier, 16f)
                val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.g(10f), Alignment.Companion.m, composer, 6)
                // keyHash, localMap and columnModifier are read before the r call, because the
                // setter calls further down write these same values into the node.
                val keyHash = composer.x().hashCode()
                val localMap: PersistentCompositionLocalMap = composer.A()
                val columnModifier: Modifier = ComposedModifierKt.c(composer, modifier)
                val nodeFactory = ComposeUiNode.Companion.b
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                // When composer.m() is true, nodeFactory is passed to u; otherwise B is called.
                // The same m() test later forces the key hash write, so that path always reaches
                // the setKeyHash call.
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.B()
                }
                // Policy, local map, key hash and modifier are applied in this order, each paired
                // with its ComposeUiNode.Companion setter; the setter handles stay in locals and
                // are reused for the row.
                val setPolicy = ComposeUiNode.Companion.f
                Updater.b(composer, policy, setPolicy)
                val setLocalMap = ComposeUiNode.Companion.e
                Updater.b(composer, localMap, setLocalMap)
                val setKeyHash = ComposeUiNode.Companion.g
                // Writes the key hash only when m() is true or composer.g() differs from keyHash,
                // so a recomposition with an unchanged hash skips the setter.
                if (composer.m() || composer.g() != keyHash) {
                    androidx.activity.result.a_2.A(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.Companion.d
                Updater.b(composer, columnModifier, setModifier)
                // The nested row repeats the column's node sequence with its own policy, hash and
                // local map and an unpadded modifier, reusing nodeFactory and the four setter
                // handles.
                val rowPolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                val rowKeyHash = composer.x().hashCode()
                val rowLocalMap: PersistentCompositionLocalMap = composer.A()
                val rowModifier: Modifier = ComposedModifierKt.c(composer, emptyModifier)
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.B()
                }
                Updater.b(composer, rowPolicy, setPolicy)
                Updater.b(composer, rowLocalMap, setLocalMap)
                if (composer.m() || composer.g() != rowKeyHash) {
                    androidx.activity.result.a_2.A(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Updater.b(composer, rowModifier, setModifier)
                val infoIcon: ImageVector = InfoKt.a()
                val iconModifier: Modifier = SizeKt.o(emptyModifier, 18f)
                // tint colours the icon and the title, and through Color.b with 0.8f also the
                // message, so changing InfoAccent restyles all three.
                val tint: Long = ColorKt.InfoAccent
                IconKt.b(infoIcon, null, iconModifier, tint, composer, 3504, 0)
                SpacerKt.a(composer, SizeKt.t(emptyModifier, 8f))
                // The title text comes from resource 2131820758, drawn in tint with FontWeight.t;
                // branch 11 shows the same title.
                TextKt.b(StringResources_androidKt.a(composer, 2131820758), null, tint, 0L, FontWeight.t, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074)
                // The two K calls match the two r calls; this first one follows the row's icon,
                // spacer and title, so the message text below is emitted after the row rather than
                // inside it.
                composer.K()
                // Using message resource 2131820772 here versus 2131820759 in branch 11 is the
                // only difference between the two branches; the message is sized with
                // TextUnitKt.c(14).
                val message: String = StringResources_androidKt.a(composer, 2131820772)
                val fontSize: Long = TextUnitKt.c(14)
                TextKt.b(message, null, Color.b(0.8f, tint), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 262122)
                composer.K()
            } else {
                composer.v()
            }
            Unit
        }
        5 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                // Branches 5, 6 and 7 emit fixed Spanish literals instead of string resources, so
                // these labels do not change with the resource locale; each passes 6 as its
                // changed bits.
                TextKt.b("Modificar PIN", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
            } else {
                composer.v()
            }
            Unit
        }
        6 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                TextKt.b("Eliminar bloqueo de perfil", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 262142)
            } else {
                composer.v()
            }
            Unit
        }
        7 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                TextKt.b("Crear bloqueo con PIN", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
            } else {
                composer.v()
            }
            Unit
        }
        8 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                // Unlike branches 5 to 7, this label is looked up from resource 2131820673, and
                // the changed bits passed are 0.
                TextKt.b(StringResources_androidKt.a(composer, 2131820673), null, 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.v()
            }
            Unit
        }
        9 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Same spacer pattern as branch 3, with height argument 20 here and 10 in branch 10.
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                SpacerKt.a(composer, SizeKt.g(Modifier.Companion.c, 20f))
            } else {
                composer.v()
            }
            Unit
        }
        10 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                SpacerKt.a(composer, SizeKt.g(Modifier.Companion.c, 10f))
            } else {
                composer.v()
            }
            Unit
        }
        11 -> {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Same structure as branch 4; keep the two in step when changing the layout, since
            // only the message resource differs.
            if (composer.D(changed and 1, (changed and 0x11) != 16)) {
                val emptyModifier = Modifier.Companion.c
                val modifier: Modifier = PaddingKt.f(emptyModifier, 16f)
                val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.g(10f), Alignment.Companion.m, composer, 6)
                val keyHash = composer.x().hashCode()
                val localMap: PersistentCompositionLocalMap = composer.A()
                val columnModifier: Modifier = ComposedModifierKt.c(composer, modifier)
                val nodeFactory = ComposeUiNode.Companion.b
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.B()
                }
                val setPolicy = ComposeUiNode.Companion.f
                Updater.b(composer, policy, setPolicy)
                val setLocalMap = ComposeUiNode.Companion.e
                Updater.b(composer, localMap, setLocalMap)
                val setKeyHash = ComposeUiNode.Companion.g
                if (composer.m() || composer.g() != keyHash) {
                    androidx.activity.result.a_2.A(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.Companion.d
                Updater.b(composer, columnModifier, setModifier)
                val rowPolicy: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                val rowKeyHash = composer.x().hashCode()
                val rowLocalMap: PersistentCompositionLocalMap = composer.A()
                val rowModifier: Modifier = ComposedModifierKt.c(composer, emptyModifier)
                if (composer.t() == null) {
                    ComposablesKt.b()
                }
                composer.r()
                if (composer.m()) {
                    composer.u(nodeFactory)
                } else {
                    composer.B()
                }
                Updater.b(composer, rowPolicy, setPolicy)
                Updater.b(composer, rowLocalMap, setLocalMap)
                if (composer.m() || composer.g() != rowKeyHash) {
                    androidx.activity.result.a_2.A(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Updater.b(composer, rowModifier, setModifier)
                val infoIcon: ImageVector = InfoKt.a()
                val iconModifier: Modifier = SizeKt.o(emptyModifier, 18f)
                val tint: Long = ColorKt.InfoAccent
                IconKt.b(infoIcon, null, iconModifier, tint, composer, 3504, 0)
                SpacerKt.a(composer, SizeKt.t(emptyModifier, 8f))
                TextKt.b(StringResources_androidKt.a(composer, 2131820758), null, tint, 0L, FontWeight.t, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074)
                composer.K()
                val message: String = StringResources_androidKt.a(composer, 2131820759)
                val fontSize: Long = TextUnitKt.c(14)
                TextKt.b(message, null, Color.b(0.8f, tint), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 262122)
                composer.K()
            } else {
                composer.v()
            }
            Unit
        }
        // Branches 12 to 26 only cast the three arguments and forward to composable singletons.
        // Branch 12 expects a BoxScope, 22 to 24 a RowScope and the rest a LazyItemScope, so a
        // mismatched scope throws ClassCastException before any composition happens.
        12 -> `ComposableSingletons$AddProfileScreenKt`.badgeContent(p1 as BoxScope, p2 as Composer, p3 as Int)
        13 -> `ComposableSingletons$AppConfigurationScreenKt`.firstOptionCategory(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        14 -> `ComposableSingletons$AppConfigurationScreenKt`.secondOptionCategory(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        15 -> `ComposableSingletons$AppConfigurationScreenKt`.thirdOptionCategory(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        16 -> `ComposableSingletons$AppConfigurationScreenKt`.fourthOptionCategory(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        17 -> `ComposableSingletons$HelpScreenKt`.helpItemContent(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        18 -> `ComposableSingletons$CommentsSheetKt`.LoadingIndicatorItem(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        19 -> `ComposableSingletons$CommentsSheetKt`.PaddedTextItem(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        20 -> `ComposableSingletons$GenresDialogKt`.SpacerItem(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        21 -> `ComposableSingletons$GenresDialogKt`.SpacerItemAlt(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        22 -> `ComposableSingletons$CreateListScreenKt`.outlinedButtonContent(p1 as RowScope, p2 as Composer, p3 as Int)
        23 -> `ComposableSingletons$ListsDetailScreenKt`.firstDetailContent(p1 as RowScope, p2 as Composer, p3 as Int)
        24 -> `ComposableSingletons$ListsDetailScreenKt`.secondDetailContent(p1 as RowScope, p2 as Composer, p3 as Int)
        25 -> `ComposableSingletons$MovieDetailScreenKt`.spacerItem(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        26 -> `ComposableSingletons$TvShowDetailLayoutKt`.invokeSpacerItem(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        27 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Branches 27, 28 and else compose no content: the guard only decides whether
            // composer.v() runs, and every c above 28 or below 0 lands here expecting a RowScope.
            if (!composer.D(changed and 1, (changed and 0x11) != 16)) {
                composer.v()
            }
            Unit
        }
        28 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (!composer.D(changed and 1, (changed and 0x11) != 16)) {
                composer.v()
            }
            Unit
        }
        else -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (!composer.D(changed and 1, (changed and 0x11) != 16)) {
                composer.v()
            }
            Unit
        }
    }
}
