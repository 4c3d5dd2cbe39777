/*
 * Named marker symbols built on the internal Symbol class of kotlinx.coroutines, each shared as a
 * single instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // Symbol is internal to kotlinx.coroutines

package beldavio

import kotlinx.coroutines.internal.Symbol

internal object Sentinels {

    @JvmField val NULL = Symbol("NULL")

    @JvmField val UNINITIALIZED = Symbol("UNINITIALIZED")

    @JvmField val DONE = Symbol("DONE")
}
