/*
 * Single-argument callback that stores a kind in c and one captured value in d, and invoke casts
 * both d and its argument according to c. Kind 0 hands a TooltipState to a dispose-handler object.
 * Kind 1 sets B on a ParentSemanticsNode and runs its block A against a SemanticsPropertyReceiver,
 * returning false. Any kind other than 0, 1 or 2 places a Placeable at offset zero in a
 * PlacementScope.
 */
package androidx.compose.material3.internal

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class e : Function1<Any?, Any?> {
    @JvmField
    val c: Int

    @JvmField
    val d: Any?

    constructor(measureScope: MeasureScope, node: DraggableAnchorsNodeV2, placeable: Placeable) {
        c = 2
        this.d = measureScope
    }

    override fun invoke(p1: Any?): Any? {
        val kind = c
        val value = d
        return when (kind) {
            0 -> {
                val state = value as TooltipState
                val scope = p1 as DisposableEffectScope
                `BasicTooltipKt$BasicTooltipBox$lambda$4$lambda$3$$inlined$onDispose$1`(state)
            }
            1 -> {
                val receiver = value as SemanticsPropertyReceiver
                val node = p1 as TraversableNode
                // p1 must be a ParentSemanticsNode even though it is cast to TraversableNode
                // first; any other node type throws ClassCastException.
                val parentNode = node as ParentSemanticsNode
                parentNode.B = true
                parentNode.A.invoke(receiver)
                DelegatableNodeKt.g(parentNode).V()
                false
            }
            2 -> {
                val scope: IntrinsicMeasureScope = value as MeasureScope
                val placementScope = p1 as Placeable.PlacementScope
                if (scope.n1()) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            else -> {
                val placeable = value as Placeable
                val scope = p1 as Placeable.PlacementScope
                TextFieldImplKt.a
                Placeable.PlacementScope.p(scope, placeable, 0, 0)
                Unit
            }
        }
    }

    /**
     * kind and value must agree: kind 0 needs a TooltipState, kind 1 a SemanticsPropertyReceiver,
     * and kinds other than 0 to 2 a Placeable, or invoke fails with ClassCastException.
     */
    constructor(value: Any?, kind: Int) {
        c = kind
        d = value
    }
}
