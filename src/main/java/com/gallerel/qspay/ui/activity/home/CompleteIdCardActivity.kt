/*
 * Runs a screen that uploads both sides of an identity card. Each side is captured either by the
 * camera, through IDCardActivity, or from the gallery, through CropHelper and Luban compression.
 * The image then gets upload parameters, is sent to object storage by OssUploader, and is scanned
 * by the view model. Permission callbacks set cardType and open the choice dialog, and
 * PhotoCompressCallback and OssUploadCallback write back into this activity's public fields. The
 * shared state is imagePath and currentSide for the pending upload, frontUrl and backUrl for the
 * uploaded object keys, and the verified flags and validity dates that LiveData observers set.
 * Submit calls updateInfo only once both sides are verified and both dates came from the back
 * scan.
 */
package com.gallerel.qspay.ui.activity.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.gallerel.mybase.tdialog.TDialog
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityCompleteIdcardBinding
import com.gallerel.qspay.factory.home.CompleteIdCardFac
import com.gallerel.qspay.model.home.CompleteIdCardModel
import com.gallerel.qspay.ui.activity.mine.IDCardActivity
import com.gallerel.qspay.viewmodel.home.CompleteIdCardVM
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import app.api.AppConfig
import app.crop.CropHelper
import app.media.ImageCachePaths
import app.media.OssUploader
import app.permission.PermissionRequester
import app.text.StringUtils
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.ToastUtil
import app.util.clickWithTrigger

class CompleteIdCardActivity :
    BaseActivity<ActivityCompleteIdcardBinding, CompleteIdCardVM>() {

    /**
     * Each openPhotoPicker call makes a new one, and it is kept so that onActivityResult can pass
     * results to the current pick and crop.
     */
    private var compressor: CropHelper? = null
    /**
     * Read from the default store in initView and empty if absent. Reading it before initView
     * throws, and every view model request made here or in the callbacks passes it.
     */
    lateinit var token: String
    /**
     * The frontResult observer sets this to true. A scan error, empty upload parameters or a
     * failed upload clears it, and submit requires it.
     */
    var frontVerified: Boolean = false

    /**
     * The back-side counterpart, which is set to true only when the back scan also returns a
     * validDate that can be parsed.
     */
    var backVerified: Boolean = false
    /**
     * Object keys of the uploaded images. OssUploadCallback sets them and updateInfo sends them on
     * submit.
     */
    var frontUrl: String = ""
    var backUrl: String = ""

    //证件类型
    var cardType = 1
    /**
     * Rebuilt on every showChangePhotoDialog call.
     */
    private var photoDialog: TDialog? = null
    /**
     * Card validity dates kept as digits only, taken from the back scan. Both must be non-empty
     * before submit can go ahead.
     */
    private var validStart = ""
    private var validEnd = ""

    /**
     * Side of the pending upload, 0 for front and 1 for back. The backTimeout observer reads it
     * when it calls getOssParams.
     */
    var currentSide: Int = 0

    private var userId: String = ""
    /**
     * Local path of the image waiting to be uploaded, from either IDCardActivity or compression.
     */
    var imagePath: String = ""

    override fun getViewModelClass() = CompleteIdCardVM::class.java

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory =
       CompleteIdCardFac(CompleteIdCardModel())

    override fun getLayoutId() = R.layout.activity_complete_idcard

    override fun getBindingVariable() = 0

    override fun startObserve() {
        setupLivaData()

    }

    override fun initView() {

        val kv = KvStore.getOrCreateInstance().getDefaultStore()
        token = kv.decodeString(AppConfig.tokenKey()) ?: ""

        // Decimal text of the stored user id, with 0L as the default.
        userId = "${KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.userIdKey(), 0L)}"

        val merchantName = intent.getStringExtra("merchant_name") ?: ""
        val merchantId = intent.getStringExtra("merchant_id") ?: ""
        findViewById<TextView>(R.id.tv_name).text = merchantName
        findViewById<TextView>(R.id.tv_idcard).text = merchantId

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            ActivityStack.finishTop()
        }

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "身份证资料补充"

        // Both sides need the camera and storage permissions, and the dialog opens only when the
        // callback sees all of them granted.
        findViewById<ImageView>(R.id.iv_front).clickWithTrigger {

            PermissionRequester.request2(
                this,
                FrontPermissionCallback(this),
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        findViewById<ImageView>(R.id.iv_other_side).clickWithTrigger {
            PermissionRequester.request2(
                this,
                OtherSidePermissionCallback(this),
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // validateInputs shows the first missing item as a toast. After updateInfo succeeds, the
        // updateDone observer ends the flow.
        findViewById<TextView>(R.id.tv_submit).clickWithTrigger {
            if (!validateInputs()) {
                return@clickWithTrigger
            }
            viewModel?.updateInfo(token, frontUrl, backUrl)
        }

    }

    /**
     * side uses picker numbering, 1 for front and 2 for back, and PhotoCompressCallback maps it to
     * 0 and 1 for the upload.
     */
    private fun openPhotoPicker(side: Int) {
        compressor = CropHelper(this, side, object : CropHelper.CropCallback {
            // The cropped uri is not used here. compressImage reads from ImageCachePaths.imageFile
            // instead.
            override fun onCropped(uri: Uri) {
                compressImage(side)
            }

            override fun onError(error: String?) {
                ToastUtil.log(error ?: "图片处理失败")
            }
        })
        compressor?.pickImageAndCrop()
    }

    /**
     * The checks run in the order front, back, start date, end date, so only the first failure is
     * reported. Both dates are empty whenever the back scan failed or returned no usable
     * validDate.
     */
    private fun validateInputs(): Boolean {
        if (!frontVerified) {
            ToastUtil.log("请上传身份证正面照")
            return false
        }
        if (!backVerified) {
            ToastUtil.log("请上传身份证反面照")
            return false
        }

        if (StringUtils.isEmpty(validStart)) {
            ToastUtil.log("身份证反面识别错误，请重新上传")
            return false
        }

        if (StringUtils.isEmpty(validEnd)) {
            ToastUtil.log("身份证反面识别错误，请重新上传")

            return false
        }
        return true
    }



    /**
     * Compresses the shared cache file rather than the cropped uri, leaving files under 10 KB
     * uncompressed through Luban's ignoreBy. The result goes to PhotoCompressCallback with the
     * same side.
     */
    private fun compressImage(side: Int) {
        val file = ImageCachePaths.imageFile
        Luban.with(this)
            .load(file)
            .ignoreBy(10)
            .setQuality(30)
            .setRenameListener { filePath ->
                val index = filePath!!.lastIndexOf(".")
                // The extension is taken from the last "." in the file name onward, or ".jpg" if
                // there is none. For example, "x.png" gives "CMP_<time>.png".
                val postfix = if (index > filePath.lastIndexOf("/")) filePath.substring(index) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }
            .setCompressListener(PhotoCompressCallback(file, this, side))
            .launch()
    }


    /**
     * Passes each result to the CropHelper made by the latest openPhotoPicker call, if there is
     * one, so that its pick and crop flow can go on.
     */
    @RequiresApi(api = 19)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        compressor?.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * side is 0 for front and 1 for back. The camera choice opens IDCardActivity with cardType,
     * which the result handler uses to choose the preview, and the photo choice opens the picker
     * with side + 1.
     */
    fun showChangePhotoDialog(side:Int) {

        photoDialog = TDialog.Builder(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_change_photo)
            .setScreenWidthAspect(this, 1.0f)
            .setGravity(Gravity.BOTTOM)
            .setCancelableOutside(false)
            .addOnClickListener(R.id.tv_camera, R.id.tv_photo, R.id.tv_cancle)
            .setOnViewClickListener { holder, view, tDialog ->
                when (view.id) {
                    R.id.tv_camera -> {
                        tDialog.dismiss()
                        if (side == 0){
                            cardLauncher.launch(Intent(this, IDCardActivity::class.java).putExtra("com.gallerel.daonerpos.CardType", cardType))
                        }else if (side == 1){
                            cardLauncher.launch(Intent(this, IDCardActivity::class.java).putExtra("com.gallerel.daonerpos.CardType", cardType))

                        }
                    }

                    R.id.tv_photo -> {
                        tDialog.dismiss()

                        if (side == 0){
                            openPhotoPicker(1)
                        }else if (side == 1){
                            openPhotoPicker(2)

                        }
                    }

                    R.id.tv_cancle -> {
                        tDialog.dismiss()
                    }
                }
            }
            .create()

        // Shows the new dialog, or dismisses it if it is already attached.
        photoDialog?.apply {
            if (isAdded) {
                dismiss()
            } else {
                show()
            }
        }
    }

    /**
     * Registered in a property initializer because AndroidX requires launchers to be registered
     * before the activity starts.
     */
    private val cardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        val resultCode = result.resultCode
        val imgUrl = data?.getStringExtra("image_path")
        // Only result code 200 is handled. If image_path is missing, imagePath becomes empty.
        if (resultCode == 200) {
            imagePath = imgUrl ?: ""

            when (cardType) {
                1 -> {
                    val bitmap = BitmapFactory.decodeFile(imgUrl)
                    findViewById<ImageView>(R.id.iv_front).setImageBitmap(bitmap)
                    currentSide = 0

                    // The upload is not started here. The backTimeout observer starts it using the
                    // imagePath and currentSide set just above.
                    viewModel?.delayBack2(300)
                }
                2 -> {
                    val bitmap = BitmapFactory.decodeFile(imgUrl)
                    findViewById<ImageView>(R.id.iv_other_side).setImageBitmap(bitmap)
                    currentSide = 1

                    viewModel?.delayBack2(300)
                }
            }
        }
    }

    private fun setupLivaData() {
        viewModel?.frontResult?.observe(this) {
            frontVerified = true
            LoadingHelper.getInstance()?.dismissDialog()
        }
        viewModel?.frontError?.observe(this) {
            if (it) {
                frontVerified = false
                LoadingHelper.getInstance()?.dismissDialog()
            }
        }
        viewModel?.backResult?.observe(this) {
            LoadingHelper.getInstance()?.dismissDialog()
            // validDate must contain a dash so it can be split into a start and an end. Otherwise
            // both dates are cleared and the back stays unverified.
            if (StringUtils.isEmpty(it.validDate) || !it.validDate.contains("-")) {
                validStart = ""
                validEnd = ""
                backVerified = false
                ToastUtil.log("识别图片失败，请稍后重试")
                return@observe
            }
            backVerified = true
            // Dots are removed from each part, so "1111.22.33-4444.55.66" gives validStart
            // "11112233" and validEnd "44445566". An end part of "长期" becomes "20991231" instead.
            validStart = it.validDate.split("-")[0].replace(Regex("\\."), "")
            validEnd = if (it.validDate.split("-")[1] == "长期") {
                "20991231"
            } else {
                it.validDate.split("-")[1].replace(Regex("\\."), "")
            }
        }
        viewModel?.backError?.observe(this) {
            if (it) {
                backVerified = false
                validStart = ""
                validEnd = ""
                LoadingHelper.getInstance()?.dismissDialog()
            }
        }

        viewModel?.updateDone?.observe(this) {
            if (it) {
                improveInfoJump(frontUrl, "", "")
                ActivityStack.finishUntilClass(CompleteIdCardActivity::class.java)
            }
        }
        viewModel?.ossParamsResult?.observe(this) {
            // When both key fields are empty the parameters count as a failure: type 0 or 1
            // unverifies that side, and path is shown as the message.
            if (StringUtils.isEmpty(it.accessKeyId) && StringUtils.isEmpty(it.accessKeySecret)) {
                LoadingHelper.getInstance()?.dismissDialog()
                when (it.type) {
                    0 -> {

                        frontVerified = false
                    }
                    1 -> {

                        backVerified = false
                    }
                }
                ToastUtil.log(it.path)
            } else {
                // For example, fileName "idcard", stored user id 42 and timeStamp 123 give
                // "idcard/42_123.jpg".
                val objectKey: String =
                    it.fileName + "/" + KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.userIdKey(), 0L) + "_" + it.timeStamp + ".jpg"
                OssUploader.upload(
                    applicationContext,
                    it.endpoint,
                    it.accessKeyId,
                    it.accessKeySecret,
                    it.securityToken,
                    it.bucketName,
                    objectKey,
                    it.path,
                    OssUploadCallback(it, this, objectKey)
                )
            }
        }
        // Continues the camera path by showing loading and requesting upload parameters for the
        // image and side that cardLauncher recorded.
        viewModel?.backTimeout?.observe(this) {
            if (it) {
                LoadingHelper.getInstance()?.showLoading(this)
                viewModel?.getOssParams(token, imagePath, currentSide)
            }
        }
    }


}
