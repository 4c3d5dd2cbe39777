/*
 * Shared zero-length continuation array, so callers can reuse it instead of allocating.
 */
package beldavio

import kotlin.coroutines.Continuation

internal object EmptyContinuations {
    @JvmField val Empty = arrayOfNulls<Continuation<Unit>>(0)
}
