/*
 * Turns Retrofit calls into suspending results for model classes, checking the server's result
 * code before handing the body back. A subclass gets the shared ApiService from service, builds a
 * Call and awaits it. await enqueues the call, and the callback resumes either with the body or
 * with an exception. Codes are first cut down to known prefixes by normalizeCode or
 * normalizeResultCode. The type argument decides whether the body is read as ReturnModel, read as
 * ReturnModelTwo, or passed back unchecked. Codes 10300 and 10301 also open a full-screen dialog;
 * dismissing it clears the default KvStore and leaves only LoginActivity in the activity stack.
 */
package com.gallerel.qspay.base

import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import api.ApiService
import com.gallerel.mybase.retrofit.AppClient
import com.gallerel.mybase.retrofit.ReturnModel
import com.gallerel.mybase.retrofit.ReturnModelTwo
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.mybase.tdialog.base.BindViewHolder
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.ui.activity.LoginActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import app.text.StringUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import app.util.ActivityStack
import app.util.JsonUtils
import app.util.LogUtils
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

open class BaseModel {

    /**
     * Built once per instance; the !! makes construction throw NullPointerException if
     * AppClient.retrofit() returns null. The JvmName renames the JVM getter to service(), so it
     * does not clash with the explicit getService() below.
     */
    @get:JvmName("service")
    val service: ApiService = AppClient.retrofit()?.create(ApiService::class.java)!!

    /** The same service, for models that ask for it as a function. */
    fun getService(): ApiService = service

    // 统一错误码映射
    fun normalizeCode(code: String): String = when {
        // Branches are tried from top to bottom and only the start of the code is compared, so
        // "1030012" becomes "10300". Anything matching no prefix, including an empty string,
        // becomes "10333", which every caller sends to its generic failure branch.
        code.startsWith("00000") -> "00000"
        code.startsWith("10001") -> "10001"
        code.startsWith("10002") -> "10002"
        code.startsWith("10300") -> "10300"
        code.startsWith("10301") -> "10301"
        code.startsWith("10999") -> "10999"
        code.startsWith("14002") -> "14002"
        code.startsWith("14006") -> "14006"
        else -> "10333"
    }

    // ReturnModel 的错误码映射
    fun normalizeResultCode(code: String): String = when {
        // Unlike normalizeCode, this keeps "00001", "00002", "10101" and "10102" and has no
        // "10001", "10002", "14002" or "14006", so a "14006…" code read as ReturnModel becomes
        // "10333".
        code.startsWith("00000") -> "00000"
        code.startsWith("00001") -> "00001"
        code.startsWith("00002") -> "00002"
        code.startsWith("10999") -> "10999"
        code.startsWith("10101") -> "10101"
        code.startsWith("10102") -> "10102"
        code.startsWith("10300") -> "10300"
        code.startsWith("10301") -> "10301"
        else -> "10333"
    }


    /** 统一的登录超时弹窗 */
    private fun showTokenDialog(title: String, content: String) {
        // The cast throws if the top activity is not a FragmentActivity, because TDialog needs its
        // supportFragmentManager.
        val activity = ActivityStack.getTopActivity() as FragmentActivity
        TDialog.Builder(activity.supportFragmentManager)
            .setLayoutRes(R.layout.dialog_token)
            .setScreenWidthAspect(ActivityStack.getTopActivity(), 1.0f)
            .setScreenHeightAspect(ActivityStack.getTopActivity(), 1.0f)
            .setGravity(Gravity.CENTER)
            .setDimAmount(0.6f)
            .setCancelableOutside(false)
            .setOnDismissListener { dialog: DialogInterface ->
                KvStore.getOrCreateInstance().getDefaultStore().clearAll()
                // If LoginActivity is already in the stack, finishing everything else brings it
                // back without starting a second copy. Otherwise a new one is started from the
                // current top activity before the others are finished.
                if (ActivityStack.containsActivity(LoginActivity::class.java)) {
                    ActivityStack.finishAllExcept(LoginActivity::class.java)
                } else {
                    ActivityStack.getTopActivity()?.startActivity(
                        Intent(
                            ActivityStack.getTopActivity(),
                            LoginActivity::class.java
                        )
                    )
                    ActivityStack.finishAllExcept(LoginActivity::class.java)
                }
            }
            .setOnBindViewListener { holder ->
                holder.bindView.findViewById<TextView>(R.id.tv_title).text = title
                holder.bindView.findViewById<TextView>(R.id.tv_content).text = content
            }
            .addOnClickListener(R.id.bt_to_login)
            .setOnViewClickListener { _: BindViewHolder?, view: View, dialog: TDialog ->
                if (view.id == R.id.bt_to_login) {
                    // Outside taps cannot close the dialog, so this button is the way out, and the
                    // dismissal runs the listener above that clears the store and navigates.
                    dialog.dismiss()
                }
            }
            .create()
            .show()
    }

    /**
     * 根据 type 解析不同模型：
     * type=0 -> ReturnModel
     * type=1 -> ReturnModelTwo
     * type=2 -> 直接返回 body（调用方自判）
     */
    /** Plain-call form of [await]. */
    @JvmName("awaitCall")
    suspend fun <T : Any> await(call: Call<T>, type: Int = 0): T = call.await(type)

    /**
     * Suspends until Retrofit calls back, and cancelling the coroutine cancels the HTTP call. It
     * is open so subclasses can override it, and awaitCall dispatches through it. On the JVM this
     * extension and the plain await share a signature, so the plain form carries the awaitCall
     * name.
     */
    open suspend fun <T : Any> Call<T>.await(type: Int = 0): T = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { this.cancel() }

        this.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                // Only these two exception types are replaced, by a plain Throwable (not an
                // Exception) with a network message. Every other failure reaches the caller
                // unchanged.
                if (t is HttpException || t is UnknownHostException) {
                    cont.resumeWithException(Throwable("请检查您的网络"))
                } else cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Retrofit's body() is null for non-2xx responses, so HTTP error statuses also end
                // here with "数据返回为空" and never reach the code checks.
                val body = response.body()
                if (body == null) {
                    cont.resumeWithException(RuntimeException("数据返回为空"))
                    return
                }

                when (type) {
                    // ================================
                    // ReturnModel 类型
                    // ================================
                    0 -> {
                        val r = body as ReturnModel
                        LogUtils.log("respons_value", JsonUtils.toJson(r))
                        // Only "00000" and "00002" succeed. For example, "00001", "10999" and
                        // "10101" all fail with resultInfo, or with the generic message when
                        // resultInfo is null.
                        when (normalizeResultCode(r.resultCode!!)) {
                            "00000" -> cont.resume(body)
                            "00002" -> cont.resume(body)
                            "10300", "10301" -> {
                                // The caller still receives an exception carrying the same message
                                // after the dialog is shown, so the call fails either way.
                                showTokenDialog(
                                    "登录超时",
                                    r.resultInfo ?: "登录超时，请重新登录！"
                                )
                                cont.resumeWithException(Exception(r.resultInfo ?: "登录超时，请重新登录！"))
                            }

                            else -> cont.resumeWithException(Exception(r.resultInfo ?: "请求数据出错"))
                        }
                    }

                    // ================================
                    // ReturnModelTwo 类型
                    // ================================
                    1 -> {
                        val r = body as ReturnModelTwo
                        LogUtils.log("respons_value", JsonUtils.toJson(r))

                        // The result of StringUtils.isNotEmpty(respCode) picks which code is checked. On one path it
                        // is respCode with respMsg, on the other resultCode with resultInfo.
                        if (StringUtils.isNotEmpty(r.respCode)) {
                            // A "14006…" respCode fails with the fixed message
                            // "custom_query_empty" instead of respMsg, so callers can tell that
                            // case apart by message.
                            when (normalizeCode(r.respCode!!)) {
                                "00000" -> cont.resume(body)
                                "10300", "10301" -> {
                                    showTokenDialog(
                                        "登录超时",
                                        r.respMsg ?: "登录超时，请重新登录！"
                                    )
                                    cont.resumeWithException(Exception(r.respMsg ?: "登录超时，请重新登录！"))
                                }
                                "14006" -> cont.resumeWithException(Exception("custom_query_empty"))

                                else -> cont.resumeWithException(Exception(r.respMsg ?: "请求数据出错"))
                            }

                        } else {
                            // 没有 respCode 时按 resultCode 处理
                            when (normalizeCode(r.resultCode!!)) {
                                "00000" -> cont.resume(body)
                                "14006" -> cont.resumeWithException(Exception("custom_query_empty"))
                                "10300", "10301" -> {
                                    showTokenDialog(
                                        "登录超时",
                                        r.resultInfo ?: "登录超时，请重新登录！"
                                    )
                                    cont.resumeWithException(Exception(r.resultInfo ?: "登录超时，请重新登录！"))
                                }

                                else -> cont.resumeWithException(Exception(r.resultInfo ?: "请求数据出错"))
                            }
                        }
                    }

                    // ================================
                    // 直接返回 body
                    // ================================
                    2 -> {
                        // No code is inspected here; the body is returned as is and the caller
                        // judges success itself.
                        response.body()?.let { cont.resume(it) }
                            ?: run { cont.resumeWithException(RuntimeException("数据返回为空")) }
                    }
                }
            }
        })
    }
}
