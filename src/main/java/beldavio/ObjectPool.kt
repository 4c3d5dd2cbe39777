/*
 * Pool of slots whose acquire and release are guarded by the pool's monitor. Each slot decides
 * through tryAcquire whether it can be taken. Releasing a slot hands back its waiting
 * continuations, which are resumed afterwards.
 */
package beldavio

import kotlin.coroutines.resume

internal abstract class ObjectPool<S : PoolSlot<ObjectPool<S>>> {

    protected var slots: Array<S?>? = null
        private set
    protected var size: Int = 0
        private set
    private var nextIndex = 0

    protected abstract fun createSlot(): S
    protected abstract fun createArray(size: Int): Array<S?>

    fun acquire(): S = synchronized(this) {
        var slots = this.slots ?: createArray(2).also { this.slots = it }
        // The array starts at 2 entries and doubles when size reaches its length, so 2 taken slots
        // grow it to 4.
        if (size >= slots.size) slots = slots.copyOf(2 * slots.size).also { this.slots = it }
        var index = nextIndex
        var slot: S
        // Walk the slots round-robin until one can be taken
        do {
            // Slots are created lazily, and the search wraps to index 0 after the last entry.
            slot = slots[index] ?: createSlot().also { slots[index] = it }
            if (++index >= slots.size) index = 0
        } while (!slot.tryAcquire(this))
        nextIndex = index
        size++
        slot
    }

    fun release(slot: S) {
        val waiters = synchronized(this) {
            // Once the pool is empty, the search restarts at index 0.
            size--
            if (size == 0) nextIndex = 0
            slot.takeWaiters(this)
        }
        // Waiters are resumed after the synchronized block, so resumed code runs without holding
        // the pool's monitor.
        for (waiter in waiters) waiter?.resume(Unit)
    }
}
