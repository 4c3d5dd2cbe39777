/*
 * Feeds BaseModel.await with calls that answer at once and checks what comes back for each kind of
 * answer. A success code returns the body itself; an error code, an empty body or a network
 * failure returns the exception's message. An expired login both shows a dialog and ends the
 * waiting call with the same message. The second argument of await picks the body type: the tests
 * use 0 for ReturnModel and 1 for ReturnModelTwo.
 */
package com.gallerel.qspay.base

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.qspay.R
import com.gallerel.qspay.host.Host
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.UnknownHostException

/** How every server answer is mapped to a result, an error message or the login-timeout dialog. */
@RunWith(RobolectricTestRunner::class)
class BaseModelTest {
    /** A call answered at once with [body], or failing with [error]. */
    private class Answer<T : Any>(val body: T?, val error: Throwable? = null) : Call<T> {
        /**
         * Answers synchronously on the caller's thread, so await's callback runs before enqueue
         * returns.
         */
        override fun enqueue(callback: Callback<T>) {
            if (error != null) callback.onFailure(this, error) else callback.onResponse(this, Response.success(body))
        }
        override fun execute(): Response<T> = Response.success(body)
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        /**
         * Returns the same object, so any copy made by the caller still answers with this body or
         * error.
         */
        override fun clone(): Call<T> = this
        /**
         * A fixed local request exists only so request() has something to return.
         */
        override fun request(): Request = Request.Builder().url("http://127.0.0.1/").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    private val model = BaseModel()

    /**
     * Turns a thrown exception into its message, so each assertion compares either the returned
     * body or the error text.
     */
    private fun <T : Any> outcome(call: Call<T>, type: Int): Any? = runBlocking {
        try { model.await(call, type) } catch (e: Throwable) { e.message }
    }

    @Test
    fun returnModelCodes() {
        val ok = ReturnModel("00000", "", 1)
        assertEquals(ok, outcome(Answer(ok), 0))
        // A second success code, 00002, also passes the body through unchanged.
        val passed = ReturnModel("00002", "", 2)
        assertEquals(passed, outcome(Answer(passed), 0))
        assertEquals("账号或密码错误", outcome(Answer(ReturnModel("10002", "账号或密码错误", null)), 0))
        // A null body is an error even without any code.
        assertEquals("数据返回为空", outcome(Answer<ReturnModel>(null), 0))
        assertEquals("请检查您的网络", outcome(Answer<ReturnModel>(null, UnknownHostException()), 0))
    }

    @Test
    fun returnModelTwoCodes() {
        val ok = ReturnModelTwo(null, null, "00000", "", "[]")
        assertEquals(ok, outcome(Answer(ok), 1))
        assertEquals("custom_query_empty", outcome(Answer(ReturnModelTwo("14006", "无数据", null, null, null)), 1))
        // The error message comes back even though a later field holds 00000.
        assertEquals("余额不足", outcome(Answer(ReturnModelTwo("12000", "余额不足", "00000", "", null)), 1))
    }

    @Test
    fun expiredTokenShowsTheLoginTimeoutDialog() {
        // Gives the test a running activity while the login-timeout dialog is shown.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        var failure: String? = null
        // Unconfined runs await on this thread up to its first suspension and leaves it suspended
        // while the dialog is up; failure is set once the call resumes with an exception.
        GlobalScope.launch(Dispatchers.Unconfined) {
            try { model.await(Answer(ReturnModel("10300", "登录已失效", null)), 0) } catch (e: Exception) { failure = e.message }
        }
        // Runs the work posted to the main thread, which is what shows the dialog.
        ShadowLooper.idleMainLooper()
        val dialog = Host.dialog()!!
        assertEquals("登录超时", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("登录已失效", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        // the waiting call ends with the same message instead of hanging
        assertEquals("登录已失效", failure)
    }
}
