/*
 * Returns one value from a saved list for the lambdaId chosen at construction: ids 0 and 1 read
 * the Int at index 2, while id 2 and every other id read index 0 as a KType and return its e()
 * result.
 */
package androidx.compose.material3.carousel

import kotlin.jvm.functions.Function0
import kotlin.reflect.KType
import kotlinx.serialization.SerializersCacheKt

// Reads an element of a saved list; lambdaId selects which one.
class ElementGetter(
    @JvmField val list: List<*>,
    @JvmField val lambdaId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (lambdaId) {
            0 -> {
                val pagerState = CarouselPagerState.K
                // A list with fewer than three elements throws IndexOutOfBoundsException.
                return list[2] as Int
            }
            1 -> {
                val carouselState = CarouselState.b
                return list[2] as Int
            }
            2 -> {
                val cache = SerializersCacheKt.a
                return (list[0] as KType).e()
            }
            else -> {
                val cache = SerializersCacheKt.a
                return (list[0] as KType).e()
            }
        }
    }
}
