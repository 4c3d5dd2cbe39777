/*
 * Throttles clicks on a view by storing the last click time and the allowed interval in view tags
 * under two fixed integer keys. clickWithTrigger stores the interval, and its listener runs block
 * only when isFastClick is true. Despite its name, isFastClick is true when enough time has
 * passed. Every read of it also records the current time.
 */
package app.util

import android.view.View

//上次触发点击事件的时间
private const val LAST_CLICK_TIME_TAG: Int = 1123460103
//规定快速点击的间隔时长 毫秒
private const val CLICK_INTERVAL_TAG: Int = 1123461123

//距上次点击是否已超过规定的间隔时长，并记录本次点击时间
public val <T : View> T.isFastClick:Boolean
    get() = run {
        val currentClickTime = System.currentTimeMillis()
        // With an interval of 600, a last click at 1000 and now at 1500, 500 < 600 gives false and
        // block is skipped. The time is still saved, so the next click must come at 2100 or later.
        val isFast = currentClickTime - lastClickTime >= clickInterval
        lastClickTime = currentClickTime
        isFast
    }

@Suppress("UNCHECKED_CAST")
public fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    triggerDelay = time
    setOnClickListener {
        if (isFastClick)
            block(it as T)
    }
}

public var <T : View> T.triggerDelay:Long
    get() = getClickInterval(this)
    set(value) {
        setClickInterval(this, value)
    }

public var <T : View> T.lastClickTime:Long
    get() = getLastClickTime(this)
    set(value) {
        setLastClickTime(this, value)
    }

private val <T : View> T.clickInterval: Long
    get() = triggerDelay

@JvmName("getClickIntervalTag")
private fun  <T : View> getClickInterval(v: T):Long {
    // With no interval tag the interval is -1, so any later click passes the check.
    var lastTime = -1L
    if (v.getTag(CLICK_INTERVAL_TAG) != null) {
        lastTime = v.getTag(CLICK_INTERVAL_TAG) as Long
    }
    return lastTime
}

@JvmName("getLastClickTimeTag")
private fun <T : View> getLastClickTime(v: T):Long {
    // The default of 0 lets the first click pass, because the current time is far beyond any
    // interval.
    var lastTime: Long = 0
    if (v.getTag(LAST_CLICK_TIME_TAG) != null) {
        lastTime = v.getTag(LAST_CLICK_TIME_TAG) as Long
    }
    return lastTime
}

@JvmName("setClickIntervalTag")
private fun <T : View> setClickInterval(v: T, aLong: Long) {
    v.setTag(CLICK_INTERVAL_TAG, aLong)
}

@JvmName("setLastClickTimeTag")
private fun  <T : View> setLastClickTime(v: T, aLong: Long) {
    v.setTag(LAST_CLICK_TIME_TAG, aLong)
}
