/*
 * Finishes one OSS upload for the side given by data.type, where 0 is front and 1 is back. On
 * failure it clears that side's object key and verified flag, which blocks submit until a retry.
 * On success it stores objectKey as frontUrl or backUrl and asks the view model to scan it as
 * FRONT or BACK, and the activity's observers turn those results into the verified flags.
 */
package com.gallerel.qspay.ui.activity.home

import com.gallerel.qspay.beans.OssParamsData
import app.media.OssUploadListener
import app.util.LoadingHelper
import app.util.ToastUtil

class OssUploadCallback(
    private val data: OssParamsData,
    private val activity: CompleteIdCardActivity,
    private val objectKey: String
) : OssUploadListener {


    /**
     * A type other than 0 or 1 changes no state but still dismisses the loading dialog and shows
     * the error.
     */
    override fun onError(error: String?, code: String) {
        //失败
        when (data.type) {
            0 -> {
                activity.frontUrl = ""
                activity.frontVerified = false
            }

            1 -> {
                activity.backUrl = ""
                activity.backVerified = false
            }
        }

        LoadingHelper.getInstance()?.dismissDialog()
        ToastUtil.log(error)
    }

    override fun onSuccess() {
        //成功
        LoadingHelper.getInstance()?.dismissDialog()
        when (data.type) {
            0 -> {
                activity.frontUrl = objectKey
                activity.viewModel?.scanIDCard(
                    activity.token,
                    "FRONT",
                    objectKey

                )
            }
            1 -> {
                activity.backUrl = objectKey
                activity.viewModel?.scanIDCard(
                    activity.token,
                    "BACK",
                    objectKey
                )

            }
        }

    }
}
