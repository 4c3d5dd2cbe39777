/*
 * Suspending wrapper over Retrofit calls, like BaseModel, but with a single response shape: every
 * body is read as ReturnModelTwo. await enqueues the call, checks respCode when it is non-empty or
 * resultCode otherwise, and resumes with the body or with an exception. Codes 10300 and 10301 also
 * open the login-timeout dialog. Dismissing that dialog clears the default KvStore and returns the
 * app to LoginActivity.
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

open class BaseModelTwo {

    /**
     * Created per instance, throwing NullPointerException at construction if AppClient.retrofit()
     * returns null. The JvmName keeps the getter from clashing with getService().
     */
    @get:JvmName("service")
    val service: ApiService = AppClient.retrofit()?.create(ApiService::class.java)!!

    /** The same service, for models that ask for it as a function. */
    fun getService(): ApiService = service

    // 统一错误码映射
    fun normalizeCode(code: String): String = when {
        // Only prefixes are compared, so "0000099" becomes "00000". Unmatched or empty codes
        // become "10333" and land in await's generic failure branch.
        code.startsWith("00000") -> "00000"
        code.startsWith("10001") -> "10001"
        code.startsWith("10002") -> "10002"
        code.startsWith("10300") -> "10300"
        code.startsWith("10301") -> "10301"
        code.startsWith("10999") -> "10999"
        else -> "10333"
    }

    /** Plain-call form of [await]. */
    @JvmName("awaitCall")
    suspend fun <T : Any> await(call: Call<T>): T = call.await()

    /**
     * Cancelling the waiting coroutine cancels the underlying Call. awaitCall forwards here, so an
     * override in a subclass also changes awaitCall.
     */
    open suspend fun <T : Any> Call<T>.await(): T = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { this.cancel() }
        this.enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                // HttpException and UnknownHostException become a plain Throwable with a network
                // message; every other failure is passed through as is.
                if (t is HttpException || t is UnknownHostException) {
                    cont.resumeWithException(Throwable("请检查您的网络"))
                } else cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // Non-2xx responses also have a null body in Retrofit, so they fail here with
                // "数据返回为空".
                if (body == null) {
                    cont.resumeWithException(RuntimeException("数据返回为空"))
                    return
                }

                // The body is logged as JSON before any check, so failed responses are logged too.
                val r = body as ReturnModelTwo
                LogUtils.log("respons_value", JsonUtils.toJson(r))
                // StringUtils.isNotEmpty(respCode) decides whether respCode and respMsg, or resultCode and
                // resultInfo, drive the outcome.
                if (StringUtils.isNotEmpty(r.respCode)) {
                    // respCode wins whenever StringUtils.isNotEmpty accepts it; resultCode is used
                    // only otherwise. For example, respCode "10301x" shows the dialog with respMsg
                    // and fails with that message.
                    when (normalizeCode(r.respCode!!)) {
                        "00000" -> cont.resume(body)
                        "14006" -> cont.resumeWithException(Exception("custom_query_empty"))
                        "10300", "10301" -> {
                            showTokenDialog(
                                "登录超时",
                                r.respMsg ?: "登录超时，请重新登录！"
                            )
                            cont.resumeWithException(Exception(r.respMsg ?: "登录超时，请重新登录！"))
                        }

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
        })
    }

    /** 统一的登录超时弹窗 */
    private fun showTokenDialog(title: String, content: String) {
        // Throws if the top activity is not a FragmentActivity, since the dialog is attached to
        // its supportFragmentManager.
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
                // An existing LoginActivity is reused by finishing the rest. Otherwise a new one
                // is started from the top activity before the others are finished.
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
                    // Dismissing triggers the dismiss listener, which clears the default store and
                    // navigates to login.
                    dialog.dismiss()
                }
            }
            .create()
            .show()
    }
}
