/*
 * Collects two shop photos, a storefront shot and an interior shot, and uploads each to object
 * storage before sending both storage keys to the view model. Tapping a photo slot asks for camera
 * and storage permissions, opens a bottom dialog to choose camera or gallery, then previews the
 * picked file and shows a loading dialog. Next, getOssParams is called with upload type 3 or 4;
 * the ossParams observer uploads the file and records the resulting key and a per-slot uploaded
 * flag. Submit is refused until both flags are true, and a true updateResult closes screens back
 * to MainActivity.
 */
package com.gallerel.qspay.ui.activity.home

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import app.media.OssUploader
import app.media.PictureCallback
import app.media.PictureHelper
import app.media.OssUploadListener
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import app.text.StringUtils
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.ToastUtil
import app.util.clickWithTrigger
import com.bumptech.glide.Glide
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.qspay.MainActivity
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityCompleteStorePhotoBinding
import com.gallerel.qspay.factory.home.CompleteStorePhotoFac
import com.gallerel.qspay.model.home.CompleteStorePhotoModel
import com.gallerel.qspay.viewmodel.home.CompleteStorePhotoVM
import com.luck.picture.lib.entity.LocalMedia

class CompleteStorePhotoActivity : BaseActivity<ActivityCompleteStorePhotoBinding, CompleteStorePhotoVM>() {

    /**
     * Where the current picture came from: 3 or 4 for a camera shot of the storefront or interior
     * slot, 2 for any gallery pick.
     */
    private var photoSource: Int = 0

    /**
     * Upload flags and storage keys for the storefront (type 3) and interior (type 4) slots; only
     * the upload callbacks in startObserve change them, and the submit button reads them.
     */
    private var storePhotoUploaded = false
    private var storeInPhotoUploaded = false
    private var storePhotoUrl: String = ""
    private var storeInPhotoUrl: String = ""

    private var photoDialog: TDialog? = null
    /**
     * Read in initView before any click listener is attached, so every pickPhoto and updateInfo
     * call sees it set; it is "" when no token is stored.
     */
    private lateinit var mToken: String
    /**
     * Last slot the user chose (3 or 4), set only after all permissions are granted.
     */
    private var uploadType: Int = 1
    private var photoPath: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_complete_store_photo
    }

    override fun getViewModelClass(): Class<CompleteStorePhotoVM> {
        return CompleteStorePhotoVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory = CompleteStorePhotoFac(CompleteStorePhotoModel())

    override fun startObserve() {
        // Each emitted bean carries the upload type (3 or 4) and the local path passed to
        // getOssParams, so one observer serves both slots; every branch below dismisses the
        // loading dialog shown in pickPhoto.
        viewModel?.ossParams?.observe(this, { ossParamsBean ->
            if (StringUtils.isEmpty(ossParamsBean.accessKeyId) && StringUtils.isEmpty(ossParamsBean.accessKeySecret)) {
                //关闭上传加载框
                LoadingHelper.getInstance()?.dismissDialog()
                // Only when both key id and secret are empty is the bean treated as a failed
                // request: that slot's flag is cleared, and its earlier key is left as it was.
                when (ossParamsBean.type) {
                    3 -> storePhotoUploaded = false
                    4 -> storeInPhotoUploaded = false
                }
                ToastUtil.log(ossParamsBean.path)
            } else {
                // Object key is fileName, a slash, the long stored under timestampKey (0 if
                // absent), an underscore, the bean's timeStamp, and ".jpg"; for example fileName
                // "a", stored 42 and timeStamp 123 give "a/42_123.jpg".
                val headFilePath: String = ossParamsBean.fileName + "/" + KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.timestampKey(), 0) + "_" + ossParamsBean.timeStamp + ".jpg"
                OssUploader.upload(applicationContext, ossParamsBean.endpoint, ossParamsBean.accessKeyId, ossParamsBean.accessKeySecret, ossParamsBean.securityToken, ossParamsBean.bucketName, headFilePath, ossParamsBean.path, object : OssUploadListener {
                    override fun onSuccess() {
                        LoadingHelper.getInstance()?.dismissDialog()
                        when (ossParamsBean.type) {
                            3 -> {
                                // The object key, not a full URL, is what later goes to
                                // updateInfo.
                                storePhotoUrl = headFilePath
                                storePhotoUploaded = true
                            }
                            4 -> {
                                storeInPhotoUrl = headFilePath
                                storeInPhotoUploaded = true
                            }
                        }

                    }

                    // A failed upload wipes that slot's key and flag, so a slot that had uploaded
                    // before must be uploaded again before submit is accepted.
                    override fun onError(message: String?, errorCode: String) {
                        when (ossParamsBean.type) {
                            3 -> {
                                storePhotoUrl = ""
                                storePhotoUploaded = false
                            }
                            4 -> {
                                storeInPhotoUrl = ""
                                storeInPhotoUploaded = false
                            }
                        }
                        LoadingHelper.getInstance()?.dismissDialog()
                        ToastUtil.log(message)
                    }
                })
            }
        })
        // Only true leads on to ActivityStack.finishUntilClass with MainActivity; false leaves
        // this screen open so the user can submit again.
        viewModel?.updateResult?.observe(this, {
            if (it) {
                ActivityStack.finishUntilClass(MainActivity::class.java)
            }
        })
    }

    //打开相机...相册逻辑
    //3、4 相机拍摄门头照、店内景照；5、6 相册选择门头照、店内景照
    private fun pickPhoto(type: Int) {
        // Cases 3 and 4 use the camera and 5 and 6 the gallery; the gallery cases still request
        // upload type 3 or 4, so the observer only ever sees those two types.
        when (type) {
            3 -> {
                //门头照从相机拍摄
                PictureHelper.openCamera2(this, object : PictureCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A cancelled or empty result returns with no preview, no loading dialog
                        // and no upload, so the slot's flag keeps its value.
                        if (result == null || result.size <= 0 || result[0] == null) {
                            return
                        }
                        val media = result[0]
                        //是否压缩图
                        val isCompressed = media?.isCompressed!!
                        //压缩后地址
                        val compressPath = if (isCompressed) media?.compressPath!! else media?.path!!
                        if (StringUtils.isNotEmpty(compressPath)) {
                            // The preview is shown before the upload finishes, so the image can be
                            // visible while the slot's flag is still false.
                            Glide.with(this@CompleteStorePhotoActivity).load(compressPath).into(findViewById<ImageView>(R.id.iv_store))
                            //存储图片地址
                            photoPath = compressPath
                            //存储图片来源 相机拍摄类型
                            photoSource = 3
                            // The loading dialog must be shown before getOssParams, since the
                            // ossParams observer is what dismisses it on every outcome.
                            LoadingHelper.getInstance()?.showLoading(this@CompleteStorePhotoActivity)
                            viewModel?.getOssParams(mToken, photoPath, 3)//上传图片至阿里云
                        }
                    }
                })
            }
            4 -> {
                //店内景照 相机拍摄
                PictureHelper.openCamera2(this, object : PictureCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result == null || result.size <= 0 || result[0] == null) {
                            return
                        }
                        val media = result[0]
                        //是否压缩图
                        val isCompressed = media?.isCompressed!!
                        //压缩后地址
                        val compressPath = if (isCompressed) media?.compressPath!! else media?.path!!
                        if (StringUtils.isNotEmpty(compressPath)) {
                            Glide.with(this@CompleteStorePhotoActivity).load(compressPath).into(findViewById<ImageView>(R.id.iv_store_in))
                            //存储图片地址
                            photoPath = compressPath
                            //存储图片来源 相机拍摄类型
                            photoSource = 4
                            LoadingHelper.getInstance()?.showLoading(this@CompleteStorePhotoActivity)
                            viewModel?.getOssParams(mToken, photoPath, 4)//上传图片至阿里云
                        }
                    }
                })
            }
            // Gallery pick for the storefront slot: same steps as case 3, but with photoSource 2
            // and the compressed-gallery picker.
            5 -> {
                //门头照 从相册选择
                PictureHelper.openCompressedGallery(this, object : PictureCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result == null || result.size <= 0 || result[0] == null) {
                            return
                        }
                        val media = result[0]
                        //是否压缩图
                        val isCompressed = media?.isCompressed!!
                        //压缩后地址
                        val compressPath = if (isCompressed) media?.compressPath!! else media?.path!!
                        if (StringUtils.isNotEmpty(compressPath)) {
                            Glide.with(this@CompleteStorePhotoActivity).load(compressPath).into(findViewById<ImageView>(R.id.iv_store))
                            //存储图片来源 相册选择类型
                            photoSource = 2
                            //存储图片地址
                            photoPath = compressPath
                            LoadingHelper.getInstance()?.showLoading(this@CompleteStorePhotoActivity)
                            viewModel?.getOssParams(mToken, photoPath, 3)//上传图片至阿里云
                        }
                    }
                })
            }
            // Gallery pick for the interior slot, which fills iv_store_in and uploads as type 4.
            6 -> {
                //店内景照 从相册选择
                PictureHelper.openCompressedGallery(this, object : PictureCallback {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result == null || result.size <= 0 || result[0] == null) {
                            return
                        }
                        val media = result[0]
                        //是否压缩图
                        val isCompressed = media?.isCompressed!!
                        //压缩后地址
                        val compressPath = if (isCompressed) media?.compressPath!! else media?.path!!
                        if (StringUtils.isNotEmpty(compressPath)) {
                            Glide.with(this@CompleteStorePhotoActivity).load(compressPath).into(findViewById<ImageView>(R.id.iv_store_in))
                            //存储图片来源 相册选择类型
                            photoSource = 2
                            //存储图片地址
                            photoPath = compressPath
                            LoadingHelper.getInstance()?.showLoading(this@CompleteStorePhotoActivity)
                            viewModel?.getOssParams(mToken, photoPath, 4)//上传图片至阿里云
                        }
                    }
                })
            }
        }
    }

    //弹窗提示修改图片
    private fun showPhotoDialog(type: Int) {
        // Non-cancelable bottom sheet at full screen width; only the three buttons close it.
        photoDialog = TDialog.Builder(supportFragmentManager)
                .setLayoutRes(R.layout.dialog_change_photo)
                .setScreenWidthAspect(this, 1.0f)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .addOnClickListener(R.id.tv_camera, R.id.tv_photo, R.id.tv_cancle)
                .setOnViewClickListener { view, v, tDialog ->
                    when (v.id) {
                        R.id.tv_camera -> {
                            //相机拍摄
                            tDialog.dismiss()
                            // Camera passes the slot type straight through (3 or 4), while the
                            // gallery branch below maps 3 to 5 and 4 to 6.
                            when (type) {
                                3, 4 -> pickPhoto(type)
                            }
                        }
                        R.id.tv_photo -> {
                            //相册选择
                            tDialog.dismiss()
                            when (type) {
                                3 -> pickPhoto(5)
                                4 -> pickPhoto(6)
                            }
                        }
                        R.id.tv_cancle -> tDialog.dismiss() //取消
                    }
                }
                .create()
        // Dismisses the dialog if it is already added, else shows it.
        if (photoDialog?.isAdded!!) {
            photoDialog?.dismiss()
        } else {
            photoDialog?.show()
        }
    }

    override fun initView() {
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            ActivityStack.finishTop()
        }
        findViewById<TextView>(R.id.tv_title).apply {
            // Title meaning "supplement business information".
            text = "营业信息资料补充"
        }
        findViewById<ImageView>(R.id.iv_store).clickWithTrigger {
            // Needs all three permissions at once; if any one is denied, allGranted is false and
            // nothing happens, so no dialog opens.
            PermissionRequester.request2(this,
                object : PermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            uploadType = 3
                            showPhotoDialog(3)
                        }
                    }
                }, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        }
        findViewById<ImageView>(R.id.iv_store_in).clickWithTrigger {
            PermissionRequester.request2(this,
                object : PermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            uploadType = 4
                            showPhotoDialog(4)
                        }
                    }
                }, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        }
        findViewById<TextView>(R.id.tv_submit).clickWithTrigger {

            // Checks run in slot order, so with neither photo uploaded only the storefront message
            // ("please upload the storefront photo first") appears; the next one asks for the
            // interior photo.
            if (!storePhotoUploaded) {
                ToastUtil.log("请先上传店铺门头照")
                return@clickWithTrigger
            }
            if (!storeInPhotoUploaded) {
                ToastUtil.log("请先上传店铺内景照")
                return@clickWithTrigger
            }
            // Both keys are non-empty here, since each flag is set to true only together with its
            // key in onSuccess.
            viewModel?.updateInfo(mToken, storePhotoUrl, storeInPhotoUrl)
        }
    }

    override fun getBindingVariable(): Int = 0
}
