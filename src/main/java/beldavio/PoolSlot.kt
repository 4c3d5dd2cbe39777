/*
 * Slot contract: try to take the slot, then hand back its waiters on release.
 */
package beldavio

import kotlin.coroutines.Continuation

internal abstract class PoolSlot<F> {

    abstract fun tryAcquire(pool: F): Boolean
    abstract fun takeWaiters(pool: F): Array<Continuation<Unit>?>
}
