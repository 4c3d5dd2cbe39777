/*
 * Runs a form that gathers two ID card images, a person photo, two store photos, name, ID number,
 * region, address and business category, then starts RealNameTwoActivity with them packed in a
 * RealNamePostBean. Each image follows one path. A local file path goes into currentImagePath and
 * a type code into imageType. getOssParams is then called, and the ossParams observer uploads the
 * file with OssUploader and records the object name. For the two ID card sides, scanIDCard runs
 * next, and the frontResult and backResult observers fill the name, ID number and validity dates
 * and set the verified flags. The next button runs validateForm, then judgePersonInfo, and only a
 * true judgeResult moves on. token is read in initView and must be set before any handler or
 * observer that uses it runs.
 */
package com.gallerel.qspay.ui.activity.mine

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import app.api.AppConfig
import com.bumptech.glide.Glide
import com.contrarywind.view.WheelView
import com.gallerel.mybase.tdialog.TDialog
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.BusinessCategoryBean
import com.gallerel.qspay.beans.JsonBean
import com.gallerel.qspay.beans.RealNamePostBean
import com.gallerel.qspay.databinding.ActivityRealNameOneBinding
import com.gallerel.qspay.dialog.CommonDialog
import com.gallerel.qspay.factory.mine.RealNameOneFac
import com.gallerel.qspay.model.mine.RealNameOneModel
import com.gallerel.qspay.viewmodel.mine.RealNameOneVM
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import app.crop.CropHelper
import kotlinx.android.synthetic.main.activity_real_name_one.*
import app.media.ImageCachePaths
import app.media.OssUploader
import app.media.PictureCallback
import app.media.PictureHelper
import app.media.StringChecks
import app.media.OssUploadListener
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import app.text.StringUtils
import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.LogUtils
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.util.clickWithTrigger
import java.io.File

class RealNameOneActivity :
    BaseActivity<ActivityRealNameOneBinding, RealNameOneVM>() {

    // ======================== 状态管理 ========================
    private var imageType = 0
    /**
     * Kept as a field because onActivityResult forwards results to it; each startCrop call
     * replaces it.
     */
    private var cropper: CropHelper? = null
    /**
     * Held so the custom Cancel and OK buttons inside the picker layout can reach the built
     * picker. It is assigned after build() and is only read when a button is tapped.
     */
    private var cityPicker: OptionsPickerView<*>? = null
    private var businessPicker: OptionsPickerView<*>? = null
    private var changePhotoDialog: TDialog? = null
    
    /**
     * These flags become true only through a successful scan result and become false on any upload
     * or scan failure. validateForm refuses to continue while either one is false.
     */
    private var frontVerified = false
    private var backVerified = false
    /**
     * Set once in initView from the key-value store. It is never null but may be empty.
     */
    private lateinit var token: String
    /**
     * The region codes and names below are written together by the city picker callback and are
     * sent unchanged to judgePersonInfo and RealNamePostBean.
     */
    private var provinceCode = ""
    private var cityCode = ""
    private var areaCode = ""
    private var provinceName = ""
    private var cityName = ""
    private var areaName = ""
    private var businessCategoryId = ""
    /**
     * Card slot chosen by the last tapped image view: 1 front, 2 back, 3 store, 4 in-store. It is
     * sent to IDCardActivity, and onPhotoPicked reads it to pick the preview view. iv_person
     * leaves it unchanged.
     */
    private var cardType = 1
    /**
     * These hold the uploaded object names built in the ossParams observer, not local paths. They
     * are reset to empty when the matching upload fails.
     */
    private var frontImageUrl = ""
    private var otherSideImageUrl = ""
    private var storeImageUrl = ""
    private var storeInImageUrl = ""
    /**
     * Validity dates are digit strings with the dots removed, written only by the backResult
     * observer.
     */
    private var validStartDate = ""
    private var validEndDate = ""
    private var extraFrontUrl = ""
    private var extraBackUrl = ""
    /**
     * Local file of the image currently on its way to upload. It is shared between the pick
     * callbacks, the compressor and the delayFinished observer.
     */
    private var currentImagePath = ""
    
    
    /**
     * The business categories and provinces are replaced as a whole by their observers when a
     * non-empty list arrives. An empty list leaves the previous data in place.
     */
    private var businessCategories = ArrayList<BusinessCategoryBean>()
    private var provinces = ArrayList<JsonBean>()
    /**
     * The two lists run parallel to provinces: cityItems[i] holds the cities of province i, and
     * areaItems[i][j] holds the areas of city j in that province.
     */
    private val cityItems = mutableListOf<List<JsonBean.CityBean>>()
    private val areaItems = mutableListOf<List<MutableList<JsonBean.AreaBean>>>()

    // ======================== 身份证拍照回调 ========================
    private val idCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> onPhotoPicked(result) }
    /**
     * Handles the IDCardActivity result. It only shows the preview and schedules the upload; the
     * upload itself starts in the delayFinished observer.
     */
    private fun onPhotoPicked(result: ActivityResult) {
        val data: Intent? = result.data
        val resultCode: Int = result.resultCode
        val path: String? = data?.getStringExtra("image_path")
        // Only result code 200 counts. Any other code, including a cancel, leaves every field as
        // it was.
        if (resultCode == 200) {
            // A missing path is stored as "" so later String use cannot meet null.
            currentImagePath = path ?: ""
            // Only slots 1 and 2 have a branch. With cardType 3 or 4 the path is stored but
            // nothing is shown or uploaded.
            when (cardType) {
                1 -> {
                    iv_front.setImageBitmap(BitmapFactory.decodeFile(path))
                    imageType = 0
                    // This does not upload. The upload begins when the view model reports
                    // delayFinished after the 300 passed here, and it reads imageType and
                    // currentImagePath as they stand at that moment.
                    viewModel?.delayBack2(300)
                }

                2 -> {
                    iv_other_side.setImageBitmap(BitmapFactory.decodeFile(path))
                    imageType = 1
                    viewModel?.delayBack2(300)
                }
            }
        }
    }
    // ======================== LiveData观察 ========================
    override fun startObserve() {
        // 延迟完成后的图片处理
        viewModel?.delayFinished?.observe(this) { finished ->
            if (finished) {
                // Both imageType and currentImagePath must still describe the picked card side
                // here, because they are read now and not captured when the picture arrived.
                LoadingHelper.getInstance()?.showLoading(this@RealNameOneActivity)
                viewModel?.getOssParams(token, currentImagePath, imageType)
            }
        }
        
        // 业务类别数据更新
        viewModel?.businessCategories?.observe(this) { categories ->
            if (categories.size > 0) {
                // The list is cleared and refilled in place, so a picker built earlier is not
                // affected until it is rebuilt from this list.
                businessCategories.clear()
                businessCategories.addAll(categories)
            }
        }
        
        // 省市区数据更新
        viewModel?.cities?.observe(this) { cities ->
            if (cities.size > 0) {
                provinces.clear()
                provinces.addAll(cities)
                // The dependent lists must be cleared first because buildCityAreaLists only
                // appends. Without this step, a second delivery would double every province's
                // entries and misalign indices.
                cityItems.clear()
                areaItems.clear()
                buildCityAreaLists()
            }
        }
        
        // OSS凭证获取
        viewModel?.ossParams?.observe(this) { data ->
            if (StringUtils.isEmpty(data.accessKeyId) && StringUtils.isEmpty(data.accessKeySecret)) {
                // 未获取到OSS凭证
                LoadingHelper.getInstance()?.dismissDialog()
                // Credentials count as missing only when both the key id and the secret are empty;
                // if only one is empty, the upload is still attempted. Because the loading
                // indicator is dismissed above, each type only needs its stored name and flag
                // reset here. Type 2 has nothing to reset.
                when (data.type) {
                    0 -> {
                        frontImageUrl = ""
                        frontVerified = false
                    }

                    1 -> {
                        otherSideImageUrl = ""
                        backVerified = false
                    }

                    3 -> storeImageUrl = ""
                    4 -> storeInImageUrl = ""
                }
                
                ToastUtil.log(data.path)
            } else {
                // 拼接文件路径
                val fileName = "${data.fileName}/${KvStore.getOrCreateInstance().getDefaultStore()
                    .decodeLong(AppConfig.userIdKey(), 0L)}_${data.timeStamp}.jpg"
                // 上传到OSS
                OssUploader.upload(
                    applicationContext,
                    data.endpoint,
                    data.accessKeyId,
                    data.accessKeySecret,
                    data.securityToken,
                    data.bucketName,
                    fileName,
                    data.path,
                    object : OssUploadListener {
                        override fun onSuccess() {
                            // Types 0 and 1 leave the loading indicator up because a scan follows.
                            // The scan result and scan-failed observers dismiss it. Types 2, 3 and 4
                            // finish here.
                            when (data.type) {
                                0 -> {
                                    // The object name is recorded before the scan starts. A later
                                    // scan failure clears the recognised fields but keeps this
                                    // name.
                                    frontImageUrl = fileName
                                    viewModel?.scanIDCard(
                                        token,
                                        "FRONT",
                                        fileName,
                                    )
                                }

                                1 -> {
                                    otherSideImageUrl = fileName
                                    viewModel?.scanIDCard(
                                        token,
                                        "BACK",
                                        fileName,
                                    )
                                }

                                // A person photo only ends the indicator; no field records its
                                // object name.
                                2 -> LoadingHelper.getInstance()?.dismissDialog()

                                3 -> {
                                    LoadingHelper.getInstance()?.dismissDialog()
                                    storeImageUrl = fileName
                                }

                                4 -> {
                                    LoadingHelper.getInstance()?.dismissDialog()
                                    storeInImageUrl = fileName
                                }
                            }
                        }

                        // Mirrors the missing-credential branch: it resets the same name and flag
                        // for each type, then always dismisses the indicator, whatever the type.
                        override fun onError(s: String?, code: String) {
                            when (data.type) {
                                0 -> {
                                    frontImageUrl = ""
                                    frontVerified = false
                                }

                                1 -> {
                                    otherSideImageUrl = ""
                                    backVerified = false
                                }

                                3 -> {
                                    storeImageUrl = ""
                                }

                                4 -> {
                                    storeInImageUrl = ""
                                }
                            }
                            LoadingHelper.getInstance()?.dismissDialog()
                            ToastUtil.log(s)
                        }
                    },
                )
            }
        }
        // 身份证识别失败处理
        viewModel?.frontScanFailed?.observe(this) { failed ->
            if (failed) {
                // After a failed front scan, the name and ID fields are emptied and the flag is
                // cleared, so validateForm stops at the front-image check until a new front image
                // scans successfully.
                frontVerified = false
                et_name.setText("")
                et_id_card.setText("")
                LoadingHelper.getInstance()?.dismissDialog()
            }
        }
        viewModel?.backScanFailed?.observe(this) { failed ->
            if (failed) {
                // A failed back scan clears both dates together with the flag, so neither the flag
                // check nor the date check in validateForm can pass.
                backVerified = false
                validStartDate = ""
                validEndDate = ""
                LoadingHelper.getInstance()?.dismissDialog()
            }
        }

        // 身份证识别成功
        viewModel?.frontResult?.observe(this) { idCardSide ->
            frontVerified = true
            // A successful front scan overwrites whatever the user typed in the name and ID
            // fields. Those fields stay editable, and their final text is what gets submitted.
            et_name.setText(idCardSide.name)
            et_id_card.setText(idCardSide.idNum)
            LoadingHelper.getInstance()?.dismissDialog()
        }
        // The indicator is dismissed first because both branches below end the back-side flow.
        viewModel?.backResult?.observe(this) { data ->
            LoadingHelper.getInstance()?.dismissDialog()
            //判断日期是否合法
            if (!StringUtils.isEmpty(data.validDate) && data.validDate.contains("-")) {
                //有效期
                validStartDate = data.validDate.split("-")[0].replace(
                    "\\.".toRegex(),
                    "",
                )
                //有效期截止日期
                validEndDate = if (data.validDate.split("-")[1] ==
                    "长期"
                ) {
                    "20991231"
                } else {
                    data.validDate.split("-")[1].replace("\\.".toRegex(), "")
                }
                // Worked example: validDate "1.2-3.4" gives start "12" and end "34". An end piece
                // equal to the literal compared above is replaced by the fixed end string. Only
                // the first two hyphen-separated pieces are read. A value ending in a hyphen
                // yields an empty end date with the flag set, which validateForm still rejects.
                backVerified = true
            } else {
                // When there is no hyphen or the value is empty, the dates are cleared and the
                // flag is dropped, so the user must upload the back side again.
                validStartDate = ""
                validEndDate = ""
                backVerified = false
                ToastUtil.log("识别图片失败，请稍后重试")
            }
        }
        // 人员信息合规性结果
        viewModel?.judgeResult?.observe(this) { result ->
            if (result) {
                // Arguments are positional and nearly all are Strings, so their order must match
                // RealNamePostBean's constructor exactly. A swap would compile and send wrong
                // fields. The name and ID number are read from the text fields at this moment, not
                // from the scan result.
                val bean = RealNamePostBean(
                    et_name.text.trim().toString(),
                    et_id_card.text.trim().toString(),
                    areaCode,
                    cityCode,
                    provinceCode,
                    areaName,
                    cityName,
                    provinceName,
                    businessCategoryId,
                    tv_address.text.toString(),
                    extraFrontUrl,
                    extraBackUrl,
                    frontImageUrl,
                    otherSideImageUrl,
                    validStartDate,
                    validEndDate,
                    storeImageUrl,
                    storeInImageUrl,
                )
                // This screen is not finished here, so returning from the next screen shows this
                // form with its state intact.
                startActivity(
                    android.content.Intent(this, RealNameTwoActivity::class.java)
                        .putExtra("data", bean),
                )
            }
        }
    }

    // ======================== 业务方法 ========================
    
    private fun startCrop(tag: Int) {
        // Crop tag 1 is the front and 2 is the back, matching the tag checks in compressAndUpload.
        cropper =
            CropHelper(
                this@RealNameOneActivity,
                tag,
                object : CropHelper.CropCallback {
                    // The cropped uri is not used. compressAndUpload reads the fixed file from
                    // ImageCachePaths instead.
                    override fun onCropped(uri: Uri?) {
                        compressAndUpload(tag)
                    }

                    override fun onError(message: String?) {
                        ToastUtil.log(message ?: "图片处理失败")
                    }
                },
            )
        cropper?.pickImageAndCrop()
    }
    
    /**
     * Tags: 0 takes a person photo with the camera and 1 picks one from the gallery. 3 and 4 take
     * store and in-store photos with the camera, and 5 and 6 pick them from the gallery. Any other
     * tag does nothing. Unlike the ID card path, each branch uploads straight away, with no delay
     * and no scan.
     */
    private fun openImagePicker(tag: Int) {
        when (tag) {
            0 -> {
                PictureHelper.openCamera2(
                    this@RealNameOneActivity,
                    object : PictureCallback {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // 拍照结果
                            if (result != null && result.size > 0 && result[0] != null) {
                                //是否是压缩图
                                val path =
                                    if (result[0]?.isCompressed!!) result[0]?.compressPath!! else result[0]?.path!!
                                // The compressed file is preferred when the media reports
                                // compression, otherwise the original path is used. An empty path
                                // stops here, with no preview and no upload.
                                if (StringUtils.isNotEmpty(path)) {
                                    Glide.with(this@RealNameOneActivity).load(path)
                                        .into(iv_person)
                                    imageType = 2
                                    currentImagePath = path
                                    LoadingHelper.getInstance()
                                        ?.showLoading(this@RealNameOneActivity)
                                    // The type passed here, not imageType, is what the ossParams
                                    // observer later switches on to decide which field receives
                                    // the object name.
                                    viewModel?.getOssParams(token, currentImagePath, 2)
                                }
                            }
                        }
                    },
                )
            }
            1 -> {
                PictureHelper.openCompressedGallery(
                    this@RealNameOneActivity,
                    object : PictureCallback {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (result != null && result.size > 0 && result[0] != null) {
                                // 是否压缩图
                                val path =
                                    if (result[0]?.isCompressed!!) result[0]?.compressPath!! else result[0]?.path!!
                                if (StringUtils.isNotEmpty(path)) {
                                    Glide.with(this@RealNameOneActivity).load(path)
                                        .into(iv_person)
                                    imageType = 2
                                    currentImagePath = path
                                    LoadingHelper.getInstance()
                                        ?.showLoading(this@RealNameOneActivity)
                                    viewModel?.getOssParams(token, currentImagePath, 2)
                                }
                            }
                        }
                    },
                )
            }
            3 -> {
                PictureHelper.openCamera2(
                    this@RealNameOneActivity,
                    object : PictureCallback {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (result != null && result.size > 0 && result[0] != null) {
                                val path =
                                    if (result[0]?.isCompressed!!) result[0]?.compressPath!! else result[0]?.path!!
                                if (StringUtils.isNotEmpty(path)) {
                                    Glide.with(this@RealNameOneActivity).load(path)
                                        .into(iv_store)
                                    imageType = 3
                                    currentImagePath = path
                                    LoadingHelper.getInstance()
                                        ?.showLoading(this@RealNameOneActivity)
                                    // Type 3 stores the result in storeImageUrl once the upload
                                    // succeeds.
                                    viewModel?.getOssParams(token, currentImagePath, 3)
                                }
                            }
                        }
                    },
                )
            }
            5 -> {
                PictureHelper.openCompressedGallery(
                    this@RealNameOneActivity,
                    object : PictureCallback {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (result != null && result.size > 0 && result[0] != null) {
                                val path =
                                    if (result[0]?.isCompressed!!) result[0]?.compressPath!! else result[0]?.path!!
                                if (StringUtils.isNotEmpty(path)) {
                                    Glide.with(this@RealNameOneActivity).load(path)
                                        .into(iv_store)
                                    imageType = 2
                                    currentImagePath = path
                                    LoadingHelper.getInstance()
                                        ?.showLoading(this@RealNameOneActivity)
                                    // Passes 3, so a gallery store photo ends up in storeImageUrl
                                    // just like a camera one.
                                    viewModel?.getOssParams(token, currentImagePath, 3)
                                }
                            }
                        }
                    },
                )
            }
            4 -> {
                PictureHelper.openCamera2(
                    this@RealNameOneActivity,
                    object : PictureCallback {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (result != null && result.size > 0 && result[0] != null) {
                                val path =
                                    if (result[0]?.isCompressed!!) result[0]?.compressPath!! else result[0]?.path!!
                                if (StringUtils.isNotEmpty(path)) {
                                    Glide.with(this@RealNameOneActivity).load(path)
                                        .into(iv_store_in)
                                    imageType = 4
                                    currentImagePath = path
                                    LoadingHelper.getInstance()
                                        ?.showLoading(this@RealNameOneActivity)
                                    // Type 4 stores the result in storeInImageUrl once the upload
                                    // succeeds.
                                    viewModel?.getOssParams(token, currentImagePath, 4)
                                }
                            }
                        }
                    },
                )
            }
            6 -> {
                PictureHelper.openCompressedGallery(
                    this@RealNameOneActivity,
                    object : PictureCallback {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (result != null && result.size > 0 && result[0] != null) {
                                val path =
                                    if (result[0]?.isCompressed!!) result[0]?.compressPath!! else result[0]?.path!!
                                if (StringUtils.isNotEmpty(path)) {
                                    Glide.with(this@RealNameOneActivity).load(path)
                                        .into(iv_store_in)
                                    imageType = 2
                                    currentImagePath = path
                                    LoadingHelper.getInstance()
                                        ?.showLoading(this@RealNameOneActivity)
                                    // Passes 4, so a gallery in-store photo ends up in
                                    // storeInImageUrl.
                                    viewModel?.getOssParams(token, currentImagePath, 4)
                                }
                            }
                        }
                    },
                )
            }
            else -> {}
        }
    }
    
    /**
     * Builds the two lower wheel levels from provinces. For example, a province with cities A (two
     * areas) and B (no areas) adds [A, B] to cityItems and [[a1, a2], [blank]] to areaItems.
     */
    private fun buildCityAreaLists() {
        // 构建省市区三级联动数据
        val provinceCount = provinces.size
        for (i in 0 until provinceCount) {
            val cityList: MutableList<JsonBean.CityBean> = ArrayList()
            val areaList: MutableList<MutableList<JsonBean.AreaBean>> = ArrayList()

            val cityCount = provinces[i].cityList.size
            for (j in 0 until cityCount) {
                val cityList1 = provinces[i].cityList[j]
                cityList.add(cityList1)

                val areas: MutableList<JsonBean.AreaBean> = ArrayList()

                // A city with a null or empty area list gets one blank area, so the third wheel
                // always has an entry. The picker callback can then index areaItems[i][j][k]
                // safely; the blank adds "" to the shown text and to areaCode.
                if ((provinces[i].cityList[j].area == null) || (provinces[i].cityList[j].area.size == 0)) {
                    val bean1 = JsonBean.AreaBean()
                    bean1.code = ""
                    bean1.name = ""
                    areas.add(bean1)
                } else {
                    areas.addAll(provinces[i].cityList[j].area)
                }
                areaList.add(areas)
            }

            // Appended in the same order as provinces, so index i in all three lists refers to the
            // same province.
            cityItems.add(cityList)
            areaItems.add(areaList)
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message and returns false. The
     * store and in-store photos are not checked here, and their names are passed on as they are,
     * possibly empty.
     */
    private fun validateForm(): Boolean {
        if (!frontVerified) {
            ToastUtil.log("请上传身份证正面照")
            return false
        }
        if (!backVerified) {
            ToastUtil.log("请上传身份证反面照")
            return false
        }
        if (StringUtils.isEmpty(
                et_name.text.trim(),
            )
        ) {
            ToastUtil.log("请输入您的姓名")
            return false
        }
        if (StringUtils.isEmpty(
                et_id_card.text.trim(),
            )
        ) {
            ToastUtil.log("请输入您的身份证号")
            return false
        }
        if (StringUtils.isEmpty(
                tv_city.text.trim(),
            )
        ) {
            ToastUtil.log("请选择城市")
            return false
        }
        if (StringUtils.isEmpty(
                tv_address.text.trim(),
            )
        ) {
            ToastUtil.log("请输入您的店铺经营地址")
            return false
        }
        if (StringUtils.isEmpty(
                tv_type.text.trim(),
            )
        ) {
            ToastUtil.log("请选择经营类别")
            return false
        }
        // This check stays last. backVerified normally implies both dates, but a back value ending
        // in a hyphen sets the flag with an empty end date, and this check catches it.
        if (StringUtils.isEmpty(validStartDate) || StringUtils.isEmpty(validEndDate)) {
            ToastUtil.log("身份证反面识别错误，请重新上传")
            return false
        }
        return true
    }

    /**
     * Compresses the cropped image and uploads it as the front (tag 1) or back (tag 2). Any other
     * tag only updates currentImagePath.
     */
    private fun compressAndUpload(tag: Int) {
        // Always reads the same cache file, so the crop step must have written its output there
        // before this runs.
        val compressedFile: File = ImageCachePaths.imageFile
        // Luban skips files under the ignoreBy size of 10 KB and returns the source unchanged.
        // Larger files are re-encoded at quality 30 and named through createCompressFileName.
        Luban.with(this@RealNameOneActivity)
            .load(compressedFile)
            .ignoreBy(10)
            .setQuality(30)
            .setRenameListener { fileName -> createCompressFileName(fileName) }
            .setCompressListener(
                object : OnNewCompressListener {
                    override fun onStart() {
                        // 开始压缩
                    }

                    override fun onSuccess(source: String, compressFile: File) {
                        // The source is deleted only when Luban produced a different file. A small
                        // image returned as-is must keep its only copy.
                        if (compressedFile.absolutePath != compressFile.absolutePath) {
                            StringChecks.deleteFile(compressedFile.absolutePath)
                        }
                        if (StringUtils.isNotEmpty(compressFile.absolutePath)) {
                            currentImagePath = compressFile.absolutePath
                            // Unlike the camera path, this uploads right away without delayBack2,
                            // using type 0 for the front and type 1 for the back.
                            if (tag == 1) {
                                Glide.with(this@RealNameOneActivity).load(
                                    compressFile.absolutePath,
                                ).into(iv_front)
                                imageType = 0
                                LoadingHelper.getInstance()
                                    ?.showLoading(this@RealNameOneActivity)
                                viewModel?.getOssParams(
                                    token,
                                    currentImagePath,
                                    0,
                                )
                            } else if (tag == 2) {
                                Glide.with(this@RealNameOneActivity).load(compressFile)
                                    .into(iv_other_side)
                                imageType = 1
                                LoadingHelper.getInstance()
                                    ?.showLoading(this@RealNameOneActivity)
                                viewModel?.getOssParams(
                                    token,
                                    currentImagePath,
                                    1,
                                )
                            }
                        }
                    }

                    override fun onError(source: String, e: Throwable) {
                        ToastUtil.log(e.message ?: "图片处理失败，请更换图片重新上传")
                    }
                },
            ).launch()
    }

    /**
     * Used as Luban's rename listener, so every compressed output gets its name here. Only the
     * last path segment of the source feeds the extension, so a dot in a folder name never counts.
     */
    private fun createCompressFileName(sourceFileName: String): String {
        // The extension starts at the first dot of the file name, so "photo.v2.jpg" keeps ".v2.jpg"
        // and a name with no dot gets ".jpg". The result looks like "CMP_<generated>.jpg".
        val fileName = sourceFileName.substringAfterLast('/')
        val dotIndex = fileName.indexOf(".")

        val ext: String
        if (dotIndex != -1) {
            ext = fileName.substring(dotIndex)
        } else {
            ext = ".jpg"
        }

        return DateUtils.getCreateFileName("CMP_") + ext
    }

    /**
     * Refuses to open until the cities observer has filled provinces. This also guarantees that
     * cityItems and areaItems have been built alongside it.
     */
    private fun showCityPicker() {
        if (provinces.size <= 0) {
            ToastUtil.log("数据获取中，请稍后重试")
            return
        }
        // Receives the three wheel indices. Each index goes through the matching parallel list,
        // and the names are joined with no separator for display, for example a province, city and
        // area name shown as one run of text.
        val picker: OptionsPickerView<Any>? = OptionsPickerBuilder(this@RealNameOneActivity) { options1, options2, options3, v ->
            tv_city.text = provinces[options1].name +
                    cityItems[options1][options2].name +
                    areaItems[options1][options2][options3].name

            areaCode = areaItems[options1][options2][options3].code
            cityCode = cityItems[options1][options2].code
            provinceCode = provinces[options1].code

            provinceName = provinces[options1].name
            cityName = cityItems[options1][options2].name
            areaName = areaItems[options1][options2][options3].name
            LogUtils.log("cityCode", "$provinceCode---$cityCode---$areaCode")
        }
            .setLayoutRes(R.layout.layout_city_pickerview) { view ->
                val tvFinish = view.findViewById<TextView>(R.id.tv_cancle)
                // The layout's own buttons replace the default ones. OK calls returnData, which
                // fires the selection callback above, and then dismisses the picker.
                val btFinish = view.findViewById<TextView>(R.id.tv_sure)
                tvFinish.setOnClickListener { v ->
                    cityPicker!!.dismiss()
                }
                btFinish.setOnClickListener { v ->
                    cityPicker!!.returnData()
                    cityPicker!!.dismiss()
                }
            }
            .isDialog(false)
            .setTextColorCenter(Color.parseColor("#4A4A4A"))
            .setTextColorOut(Color.parseColor("#A2A4A6"))
            .setDividerColor(Color.parseColor("#E9E9EB"))
            .setDividerType(WheelView.DividerType.FILL)
            .setItemVisibleCount(8)
            .setLineSpacingMultiplier(3.2f)
            .setContentTextSize(15)
            .isAlphaGradient(false)
            .build()
        // A new picker is built on every open, so the lists passed below always reflect the latest
        // data.
        cityPicker = picker
        picker?.setPicker(
            provinces.toList(),
            cityItems.toList(),
            areaItems.toList(),
        )
        cityPicker?.show()
    }

    /**
     * The dialog tag selects the slot: 0 front, 1 back, 2 person, 3 store, 4 in-store. The camera
     * choice sends the two card sides to IDCardActivity and the other slots to openImagePicker.
     * The gallery choice sends the card sides through crop and compression, and the others to the
     * gallery tags 1, 5 and 6.
     */
    private fun showChangePhotoDialog(tag: Int) {
        changePhotoDialog = TDialog.Builder(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_change_photo)
            .setScreenWidthAspect(this@RealNameOneActivity, 1.0f)
            .setGravity(Gravity.BOTTOM)
            .setCancelableOutside(false)
            .addOnClickListener(R.id.tv_camera, R.id.tv_photo, R.id.tv_cancle)
            .setOnViewClickListener { viewHolder, view, tDialog ->
                when (view.id) {
                    R.id.tv_camera -> {
                        tDialog.dismiss()
                        when (tag) {
                            // cardType was set by the tapped view's handler before this dialog
                            // opened, so the extra and onPhotoPicked agree on the side.
                            0 -> idCardLauncher.launch(
                                android.content.Intent(
                                    this,
                                    IDCardActivity::class.java,
                                ).putExtra("com.gallerel.daonerpos.CardType", cardType),
                            )
                            1 -> idCardLauncher.launch(
                                android.content.Intent(
                                    this,
                                    IDCardActivity::class.java,
                                ).putExtra("com.gallerel.daonerpos.CardType", cardType),
                            )
                            // Person camera maps to picker tag 0; store and in-store reuse their
                            // own tag as the picker tag.
                            2 -> openImagePicker(0)
                            3, 4 -> openImagePicker(tag)
                        }
                    }
                    R.id.tv_photo -> {
                        tDialog.dismiss()
                        when (tag) {
                            // Gallery images for the card sides go through crop and compression
                            // instead of IDCardActivity, and they skip the delay step.
                            0 -> startCrop(1)
                            1 -> startCrop(2)
                            2 -> openImagePicker(1)
                            3 -> openImagePicker(5)
                            4 -> openImagePicker(6)
                            else -> {}
                        }
                    }
                    R.id.tv_cancle -> {
                        tDialog.dismiss()
                    }
                }
            }
            .create()
        // Check if dialog is already added before showing
        if (changePhotoDialog?.isAdded!!) {
            // Dialog already added, dismiss it
            changePhotoDialog?.dismiss()
        } else {
            // Normal case: dialog not yet added, can show safely
            changePhotoDialog?.show()
        }
    }

    /**
     * Only the first wheel is used. options1 indexes businessCategories directly.
     */
    private fun showBusinessCategoryPicker() {
        if (businessCategories.size <= 0) {
            ToastUtil.log("数据获取中，请稍后重试")
            return
        }

        val picker: OptionsPickerView<Any>? = OptionsPickerBuilder(this@RealNameOneActivity) { options1, option2, options3, v ->
            tv_type.text =
                businessCategories[options1].pickerViewText.toString()
            // The id, not the displayed text, is what judgePersonInfo and RealNamePostBean
            // receive.
            businessCategoryId = businessCategories[options1].id
        }
            .setLayoutRes(R.layout.layout_business_category_pickerview) { view ->
                val btFinish = view.findViewById<TextView>(R.id.tv_sure)
                // This layout has only an OK button; it applies the selection through returnData
                // before closing.
                btFinish.setOnClickListener { v ->
                    businessPicker!!.returnData()
                    businessPicker!!.dismiss()
                }
            }
            .isDialog(false)
            .setTextColorCenter(Color.parseColor("#0A0C1B"))
            .setTextColorOut(Color.parseColor("#9092A5"))
            .setDividerColor(Color.parseColor("#FFFFFF"))
            .setDividerType(WheelView.DividerType.FILL)
            .setItemVisibleCount(8)
            .setLineSpacingMultiplier(3.2f)
            .setContentTextSize(16)
            .isAlphaGradient(false)
            .build()
        businessPicker = picker
        picker?.setPicker(businessCategories.toList())
        businessPicker?.show()
    }

    // ======================== 生命周期 ========================
    override fun onBack() {
        // 显示提示弹框
        CommonDialog
            .showCommonDialog(
                this@RealNameOneActivity,
                supportFragmentManager,
                "温馨提示",
                "您的信息还未填写完成，确定退出?",
                "继续填写",
                "退出",
            ) { btnText ->
                if (btnText == "ok") {
                    // Leaves only when the dialog callback reports "ok". Any other button text
                    // keeps the form open with its state.
                    super.onBack()
                }
            }
    }

    @RequiresApi(api = 19)
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: android.content.Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the crop helper. Before any crop has started, the helper is null and
        // the call is skipped.
        cropper?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the business picker if it is still showing when the screen goes away.
        if (businessPicker != null) {
            if (businessPicker?.isShowing() == true) {
                businessPicker?.dismiss()
                businessPicker = null
            }
        }
    }

    override fun initView() {
        // Both a missing key and a null result become "", so later calls receive an empty token
        // rather than failing on lateinit.
        token = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        iv_back.setOnClickListener { view ->
            // 显示提示弹框
            CommonDialog
                .showCommonDialog(
                    this@RealNameOneActivity,
                    supportFragmentManager,
                    "温馨提示",
                    "您的信息还未填写完成，确定退出?",
                    "继续填写",
                    "退出",
                ) { btnText ->
                    if (btnText == "ok") {
                        ActivityStack.finishTop()
                    }
                }
        }
        tv_title.setText("实名认证")

        // 按钮点击事件
        iv_front.clickWithTrigger { view ->
            PermissionRequester.request2(
                this@RealNameOneActivity,
                object : PermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        all: Boolean,
                    ) {
                        // Continues only when all three permissions are granted; a partial grant
                        // does nothing.
                        if (all) {
                            // The slot must be set before the dialog opens, because the
                            // IDCardActivity extra and onPhotoPicked both read it.
                            cardType = 1
                            showChangePhotoDialog(0)
                        }
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

        iv_other_side.clickWithTrigger { view ->
            PermissionRequester.request2(
                this@RealNameOneActivity,
                object : PermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        all: Boolean,
                    ) {
                        if (all) {
                            // The back side uses cardType 2 and dialog tag 1.
                            cardType = 2
                            showChangePhotoDialog(1)
                        }
                    }
                },
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

        iv_store.clickWithTrigger { view ->
            PermissionRequester.request2(
                this@RealNameOneActivity,
                object : PermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        all: Boolean,
                    ) {
                        if (all) {
                            // The store slots set cardType too, although their images go through
                            // openImagePicker and not IDCardActivity.
                            cardType = 3
                            showChangePhotoDialog(3)
                        }
                    }
                },
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

        iv_store_in.clickWithTrigger { view ->
            PermissionRequester.request2(
                this@RealNameOneActivity,
                object : PermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        all: Boolean,
                    ) {
                        if (all) {
                            cardType = 4
                            showChangePhotoDialog(4)
                        }
                    }
                },
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

        view_type.clickWithTrigger { view ->
            showBusinessCategoryPicker()
        }

        view_type_city.clickWithTrigger { view ->
            MoneyFormatter.hideKeyboard(tv_address)
            // The keyboard is hidden first so it does not cover the picker shown at the bottom.
            showCityPicker()
        }

        iv_person.clickWithTrigger { view ->
            PermissionRequester.request2(
                this@RealNameOneActivity,
                object : PermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        all: Boolean,
                    ) {
                        // The person photo does not touch cardType, so the previous slot value
                        // stays.
                        if (all) {
                            showChangePhotoDialog(2)
                        }
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

        // The server check runs only after local validation passes. Moving on to the next screen
        // happens in the judgeResult observer, not here.
        tv_next.clickWithTrigger { view ->
            if (validateForm()) {
                viewModel?.judgePersonInfo(
                    token,
                    et_name.text.trim().toString(),
                    et_id_card.text.trim().toString(),
                    provinceCode,
                    cityCode,
                    areaCode,
                    businessCategoryId,
                    validStartDate,
                    validEndDate,
                    storeImageUrl,
                    storeInImageUrl,
                )
            }
        }

        // 检查城市MCC版本
        viewModel?.isChangeCitysMCCData(token)
    }

    /**
     * Each call builds a new factory around a new RealNameOneModel.
     */
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return RealNameOneFac(RealNameOneModel())
    }

    override fun getViewModelClass(): Class<RealNameOneVM> = RealNameOneVM::class.java
    override fun getBindingVariable(): Int = 8

    override fun getLayoutId(): Int = R.layout.activity_real_name_one
}
