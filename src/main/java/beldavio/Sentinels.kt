package beldavio

import symbols.SentinelSymbol

/**
 * Shared named markers; each is a single instance, so identity checks work.
 */
internal object Sentinels {

    @JvmField val NULL = SentinelSymbol("NULL")

    @JvmField val UNINITIALIZED = SentinelSymbol("UNINITIALIZED")

    @JvmField val DONE = SentinelSymbol("DONE")
}
