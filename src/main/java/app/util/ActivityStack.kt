/*
 * Keeps a stack of live activities that the lifecycle callbacks maintain once register has been
 * called. onActivityCreated pushes each new activity, and onActivityDestroyed removes it. The
 * finishing methods work from the top of the stack, which is the last element, downward. They call
 * finish and take the activity off the stack. Some methods match a class by its Class object,
 * while others match only by its simpleName.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack
import kotlin.system.exitProcess

object ActivityStack : Application.ActivityLifecycleCallbacks {
    private val activityStack = Stack<Activity>()

    /**
     * 添加Activity到堆栈
     *
     * @param activity Activity
     */
    fun push(activity: Activity?) {
        activityStack.add(activity)
    }

    /**
     * 将栈内Activity销毁，并关闭程序
     */
    fun exitApp() {
        finishAll()
        // finishAll only asks each activity to finish; exitProcess(0) then ends the whole process
        // right away.
        exitProcess(0)
    }

    /**
     * 结束指定的Activity
     *
     * @param activity 要结束的Activity
     */
    fun finishActivity(activity: Activity) {
        activity.finish()
        activityStack.remove(activity)
    }

    /**
     * 结束所有的Activity
     */
    fun finishAll() {
        while (true) {
            if (activityStack.isEmpty()) return
            // pop takes the activity off before finish runs, so the later onActivityDestroyed call
            // to remove finds nothing and returns false.
            activityStack.pop().finish()
        }
    }

    /**
     * 结束除指定类以外的所有Activity
     */
    fun <T> finishAllExcept(clazz: Class<T>) {
        // filter builds a separate list first, so finishActivity can remove items from the stack
        // without changing the collection being iterated.
        activityStack.filter { it.javaClass != clazz }.forEach { finishActivity(it) }
    }

    /**
     * 结束栈顶Activity
     */
    fun finishTop() {
        if (!activityStack.isEmpty()) {
            val activity = activityStack.pop()
            activity.finish()
        }
    }

    /**
     * 获取栈顶Activity
     */
    fun getTopActivity(): Activity? {
        if (activityStack.size == 0) {
            return null
        }
        return activityStack.lastElement()
    }

    /**
     * 获取前面一个Activity名称
     */
    fun getPreviousActivityName(): String {
        if (activityStack.size < 2) {
            return ""
        }
        // This reads the entry just below the top: for a stack [A, B, C], index 3 - 2 = 1 gives
        // "B". With fewer than two entries the method returns an empty string.
        val activity = activityStack.elementAt(activityStack.size - 2)
        return activity.javaClass.simpleName
    }

    /**
     * 依次结束栈顶Activity，直到栈顶为指定类的Activity
     *
     * @param clazz javaClass
     */
    fun <T> finishUntilClass(clazz: Class<T>) {
        while (true) {
            // If no activity of clazz is on the stack, this loop finishes every activity and
            // returns only once the stack is empty.
            val activity = getTopActivity() ?: return
            if (activity.javaClass == clazz) {
                return
            }
            finishActivity(activity)
        }
    }

    /**
     * 结束指定类名的Activity
     *
     * @param clazz javaClass
     */
    fun <T> finishByClass(clazz: Class<T>) {
        var i = activityStack.size - 1
        while (i >= 0) {
            // Matching by simpleName means same-named classes in different packages also match.
            // Only the topmost match is finished.
            if (activityStack[i].javaClass.simpleName == clazz.simpleName) {
                finishActivity(activityStack[i])
                break
            }
            i--
        }
    }

    /**
     * 结束指定类名Activity之上的所有Activity
     *
     * @param clazz javaClass
     */
    fun <T> finishAboveClass(clazz: Class<T>) {
        var i = activityStack.size - 1
        while (i >= 0) {
            if (activityStack[i].javaClass.simpleName == clazz.simpleName) {
                break
            } else finishActivity(activityStack[i])
            i--
        }
    }

    /**
     * 注册activity生命周期监听
     *
     * @param application 程序上下文
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 移出指定activity
     *
     * @param activity 指定的activity
     * @return 操作结果
     */
    fun remove(activity: Activity?): Boolean {
        return activityStack.remove(activity)
    }

    /**
     * 是否包含此activity
     *
     * @param clazz javaClass
     * @return 存在与否
     */
    fun <T> containsActivity(clazz: Class<T>): Boolean {
        var i = activityStack.size - 1
        while (i >= 0) {
            if (activityStack[i].javaClass.simpleName == clazz.simpleName) {
                return true
            }
            i--
        }
        return false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        push(activity)
    }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        remove(activity)
    }
}
