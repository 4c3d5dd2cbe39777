/*
 * Collects supplementary merchant details in two tabs: a business address chosen from a district
 * list, and a settlement debit card. The card can come from a photo taken in IDCardActivity or
 * from a gallery image that is cropped and compressed. Either way the photo goes to object storage
 * through getOssParams and OssUploader, then scanBankCard reads it. The view model's results come
 * back through the LiveData observers in startObserve, which fill the card number and bank name
 * and track the card state. The two submit buttons check the form and call submitAddress with "1"
 * or submitBankInfo with "2".
 */
package com.gallerel.qspay.ui.activity.home

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.contrarywind.view.WheelView
import com.gallerel.mybase.tdialog.TDialog
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.AreaData
import com.gallerel.qspay.beans.JsonBean
import com.gallerel.qspay.databinding.ActUnionpayInfoPerfectBinding
import com.gallerel.qspay.factory.home.PerfectUnionPayInfoFac
import com.gallerel.qspay.model.home.PerfectUnionPayInfoModel
import com.gallerel.qspay.ui.activity.mine.IDCardActivity
import com.gallerel.qspay.viewmodel.home.PerfectUnionPayInfoVM
import com.luck.picture.lib.utils.DateUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.util.ActivityStack
import app.util.clickWithTrigger
import app.util.LoadingHelper
import app.util.MoneyFormatter
import app.util.ToastUtil
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import app.api.AppConfig
import app.crop.CropHelper
import app.media.ImageCachePaths
import app.media.OssUploader
import app.media.StringChecks
import app.media.OssUploadListener
import app.permission.PermissionRequester
import app.text.StringUtils
import java.io.File

class PerfectUnionPayInfoAct : BaseActivity<ActUnionpayInfoPerfectBinding, PerfectUnionPayInfoVM>() {
    /**
     * Both pickers are built again on every open and kept only so the layout's cancel and confirm
     * buttons and onDestroy can reach them.
     */
    private var cityPicker: OptionsPickerView<*>? = null
    private var areaPicker: OptionsPickerView<*>? = null
    /**
     * Read from the key-value store in initView and passed to every view model request, so
     * initView must run before any of those requests.
     */
    private lateinit var token: String
    private var tabIndex: Int = 0
    /**
     * Set only once a photo has been uploaded and scanned successfully; tv_submit_2 refuses to
     * submit until it is true.
     */
    private var cardPhotoUploaded = false
    private var reason = ""
    /**
     * Stay null until the city picker is confirmed, and are then sent as "" by submitBankInfo.
     */
    private var provinceCode: String? = null
    private var cityCode: String? = null
    /**
     * Filled from the launching intent and used only by the first getAreaData request.
     */
    private var intentProvinceCode = ""
    private var intentCityCode = ""
    private var legalPersonName = ""
    /**
     * Local path of the card photo that is uploaded next, from either the camera result or the
     * compressor.
     */
    private var frontImagePath = ""
    /**
     * Holds the chosen district code. It defaults to the first district when area data arrives and
     * stays "" if the district list is empty.
     */
    private var areaCode = ""
    private var imageUrl = ""


    //开启银行卡照片上传的弹框
    private var photoDialog: TDialog? = null

    //图片选择裁剪助手
    private var imagePicker: CropHelper? = null


    /*************************
     * 一面 经营地址的区域列表
     */
    private var areaList: MutableList<AreaData.AreaBean> = ArrayList()


    /**************************
     * 二面 上传银行卡信息
     * 0:未识别或已重置
     * 1:卡号查询银行失败
     * 2:识别为贷记卡
     * 3:已识别出银行名称
     */
    private var cardStatus = 0
    /**
     * provinceList and cityLists are parallel: cityLists[i] holds the cities of provinceList[i],
     * and the city picker's two indices rely on that alignment.
     */
    private var provinceList = ArrayList<JsonBean>()
    private val cityLists: MutableList<List<JsonBean.CityBean>> = ArrayList<List<JsonBean.CityBean>>()


    //银行卡照片已完成识别
    private var cardOcrDone = false


    /**
     * Registered while the field is initialised, since activity result launchers must be
     * registered before the activity reaches STARTED.
     */
    private val idCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            val intent = it.data
            val resultCode = it.resultCode
            val path = intent?.getStringExtra("image_path")
            // Only result code 200 counts as a captured photo; any other result leaves the image
            // and path unchanged.
            if (resultCode == 200) {
                findViewById<ImageView>(R.id.iv_bank_front).setImageBitmap(BitmapFactory.decodeFile(path))
                frontImagePath = path ?: ""
                // The upload is not started here. delayBack2 arms a 300 ms delay, and the
                // delayFinished observer then requests upload parameters for frontImagePath.
                viewModel?.delayBack2(300)
            }
        }


    override fun getViewModelClass(): Class<PerfectUnionPayInfoVM> {
        return PerfectUnionPayInfoVM::class.java
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.act_unionpay_info_perfect
    }

    /**
     * Builds the view model with a new PerfectUnionPayInfoModel each time a factory is requested.
     */
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return PerfectUnionPayInfoFac(PerfectUnionPayInfoModel())
    }


    override fun startObserve() {
        // Second half of the camera path: after the delay ends, the loading dialog opens and stays
        // up until the OCR result, an OCR failure or an upload error dismisses it.
        viewModel?.delayFinished?.observe(this) {
            if (it) {
                LoadingHelper.getInstance()?.showLoading(this)
                viewModel?.getOssParams(token, frontImagePath)
            }
        }

        // A failed bank lookup clears both the bank name and the chosen province and city, so the
        // bank tab cannot be submitted until a new lookup succeeds.
        viewModel?.bankQueryFailed?.observe(this) {
            if (it) {
                findViewById<TextView>(R.id.et_bank_name).setText("")
                findViewById<TextView>(R.id.tv_bank_address).setText("")
                cardStatus = 1
                ToastUtil.log("卡号长度有误或暂不支持的银行")
            }
        }

        // Only a debit card (cardAttr "1") fills the bank name that tv_submit_2 requires.
        viewModel?.bankName?.observe(this) {
            if (it.cardAttr == "1") {
                cardStatus = 3
                findViewById<TextView>(R.id.et_bank_name).setText(it.bankName)
            } else {
                cardStatus = 2
                findViewById<TextView>(R.id.et_bank_name).setText("")
                ToastUtil.log("结算卡必须为借记卡")
            }
        }

        // An empty list is ignored and the old data is kept. Otherwise both parallel lists are
        // cleared before buildCityLists appends to cityLists, so they stay the same length.
        viewModel?.cityList?.observe(this) {
            if (it.size > 0) {
                provinceList.clear()
                cityLists.clear()
                provinceList.addAll(it)
                buildCityLists()
            }
        }

        // After a failed scan the card number field is emptied and made non-focusable, so no
        // number can be typed until a new photo is scanned.
        viewModel?.ocrFailed?.observe(this) {
            if (it) {
                cardPhotoUploaded = false
                val view = findViewById<EditText>(R.id.tv_card_code)
                view.isFocusable = false
                view.isFocusableInTouchMode = false
                view.setText("")
                findViewById<TextView>(R.id.et_bank_name).setText("")
                findViewById<TextView>(R.id.tv_bank_address).setText("")
                cardStatus = 0
                LoadingHelper.getInstance()?.dismissDialog()
            }
        }

        // When OCR finds a number the field becomes editable so it can be corrected. Setting it
        // fires the card-number TextWatcher, which clears any previous bank name before the name
        // is set again further down.
        viewModel?.ocrResult?.observe(this) { response ->
            cardOcrDone = true
            cardPhotoUploaded = true
            val exist = StringUtils.isNotEmpty(response.cardNo)
            val view = findViewById<EditText>(R.id.tv_card_code)
            if (exist) {
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                view.setText(response.cardNo ?: "")
            } else {
                view.isFocusable = false
                view.isFocusableInTouchMode = false
                view.setText("")
            }
            LoadingHelper.getInstance()?.dismissDialog()
            findViewById<TextView>(R.id.tv_bank_address).setText("")
            // Three cases: a number without bank info is looked up on the server and answered
            // through bankName or bankQueryFailed; a card typed as credit is rejected; otherwise
            // the OCR bank info is taken as the bank name.
            if (StringUtils.isNotEmpty(response.cardNo) && StringUtils.isEmpty(response.bankInfo)) {
                // All whitespace is stripped from the number before the lookup, so "6222 0200" is
                // sent as "62220200".
                viewModel?.queryBankName(token,response.cardNo?.replace("\\s".toRegex(), ""))
            } else if (response.cardType == "贷记卡") {
                cardStatus = 2
                findViewById<TextView>(R.id.et_bank_name).setText("")
                ToastUtil.log("结算卡必须为借记卡")
            } else {
                cardStatus = 3
                findViewById<TextView>(R.id.et_bank_name).setText(response.bankInfo ?: "")
            }
        }

        viewModel?.ossParams?.observe(this) {
            // Parameters missing both the key id and the secret are treated as a failure, and the
            // params' path value is shown as the message.
            if (StringUtils.isEmpty(it.accessKeyId) && StringUtils.isEmpty(it.accessKeySecret)) {
                LoadingHelper.getInstance()?.dismissDialog()
                ToastUtil.log(it.path)
            } else {
                // Object name is fileName, "/", the long stored under timestampKey (0 if absent),
                // "_", timeStamp and ".jpg". For example fileName "card", stored 42 and timeStamp
                // 1700 give "card/42_1700.jpg".
                val fileName =
                    it.fileName+"/" + KvStore.getOrCreateInstance().getDefaultStore().decodeLong(
                        AppConfig.timestampKey(),
                        0
                    ) + "_" + it.timeStamp + ".jpg"
                OssUploader.upload(
                    applicationContext,
                    it.endpoint,
                    it.accessKeyId,
                    it.accessKeySecret,
                    it.securityToken,
                    it.bucketName,
                    fileName,
                    it.path,
                    OssUploadCallback(fileName)
                )
            }
        }

        // The first district is preselected, so areaCode is valid before the area picker is ever
        // opened, as long as the subset is not empty.
        viewModel?.areaData?.observe(this){
            findViewById<TextView>(R.id.tv_city).text = it.provNm + " " + it.cityNm
            if (it.subset.size > 0) {
                findViewById<TextView>(R.id.tv_area).text = it.subset[0].name
                areaCode = it.subset[0].code
            }
            areaList.clear()
            areaList.addAll(it.subset)
        }

        viewModel?.cloudRules?.observe(this){
            if (it.size>0){
                // Turns each literal two-character sequence backslash-n in the rule text into a
                // real line break before it is shown.
                val des = it[0].paramValue1.replace("\\n".toRegex().toString(), "\n".toRegex().toString())
                findViewById<TextView>(R.id.tv_perfect_content).setText(des)
            }
        }


        // On any unionPay result, opens the result screen with the status and remark (remark
        // defaults to "") and finishes this activity.
        viewModel?.unionPay?.observe(this) {
            this.startActivity(Intent(this, UnionPayPerfectResultAct::class.java).putExtra("status", it.cupsStatus).putExtra("des", it.cupsReportRemark?:""))
            ActivityStack.finishTop()
        }
    }


    /*****************************
     * 构建商户银行卡的城市地址
     */
    private fun buildCityLists() {
        // Copies each province's cities into a new list, so cityLists gets one entry per province
        // in the same order.
        for (i in provinceList.indices) {
            val cityList: MutableList<JsonBean.CityBean> = ArrayList()
            for (c in 0 until provinceList[i].cityList.size) {
                val city = provinceList[i].cityList[c]
                cityList.add(city)
            }
            cityLists.add(cityList)
        }
    }

    private fun showCityPicker() {
        // The provinces load asynchronously at startup, so opening the picker before they arrive
        // only shows a toast.
        if (provinceList.size <= 0) {
            ToastUtil.log("数据获取中，请稍后重试")
            return
        }
        val pickerBuilder = OptionsPickerBuilder(
            this
        ) { options1, options2, _, _ ->
            findViewById<TextView>(R.id.tv_bank_address).setText(
                provinceList[options1].name +
                        cityLists[options1][options2].name
            )
            provinceCode = provinceList[options1].code
            cityCode = cityLists[options1][options2].code
        }.setLayoutRes(R.layout.layout_city_pickerview) { v: View ->
            val tvCancle = v.findViewById<TextView>(R.id.tv_cancle)
            val tvSure = v.findViewById<TextView>(R.id.tv_sure)
            // cityPicker is assigned right after build, so it is already set when the user can tap
            // these buttons.
            tvCancle.setOnClickListener { cityPicker!!.dismiss() }
            tvSure.setOnClickListener {
                // returnData hands the current wheel positions to the selection listener above,
                // which fills the address and codes.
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

        val picker: OptionsPickerView<Any>? = pickerBuilder
            .build()
        cityPicker = picker

        // Two linked levels: the second wheel shows cityLists[options1] for the selected province.
        picker?.setPicker(provinceList.toList(), cityLists.toList())
        cityPicker?.show()
    }

    private fun showAreaPicker() {
        // areaList is filled only by the areaData observer, so it stays empty until that request
        // returns.
        if (areaList.size <= 0) {
            ToastUtil.log("数据获取失败，请稍后重试")
            return
        }
        val pickerBuilder = OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            findViewById<TextView>(R.id.tv_area).setText(areaList[options1].name)
            // The chosen code replaces the default district set by the areaData observer.
            areaCode = areaList[options1].code
        }.setLayoutRes(R.layout.layout_city_pickerview) { v: View ->
            val tvCancle = v.findViewById<TextView>(R.id.tv_cancle)
            val tvSure = v.findViewById<TextView>(R.id.tv_sure)
            tvCancle.setOnClickListener { areaPicker!!.dismiss() }
            tvSure.setOnClickListener {
                areaPicker!!.returnData()
                areaPicker!!.dismiss()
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
        val picker: OptionsPickerView<Any>? = pickerBuilder
            .build()
        areaPicker = picker

        // A single wheel, so only options1 is read in the listener.
        picker?.setPicker(areaList.toList())

        areaPicker?.show()
    }


    /**
     * A new bottom sheet is built on every call, offering the camera, the gallery or cancel.
     */
    private fun showPhotoDialog() {
        photoDialog =
            TDialog.Builder(supportFragmentManager)
                .setLayoutRes(R.layout.dialog_change_photo)
                .setScreenWidthAspect(this, 1f)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .addOnClickListener(R.id.tv_camera, R.id.tv_photo, R.id.tv_cancle)
                .setOnViewClickListener { _, v, tDialog ->
                    when (v.id) {
                        R.id.tv_camera -> {
                            tDialog.dismiss()
                            // Camera path: the result comes back through idCardLauncher, not
                            // through onActivityResult.
                            idCardLauncher.launch(Intent(this, IDCardActivity::class.java).putExtra("com.gallerel.daonerpos.CardType", 3))
                        }
                        R.id.tv_photo -> {
                            tDialog.dismiss()
                            // Gallery path: picking and cropping report through CropHelper, and a
                            // successful crop leads to compressImage.
                            openImagePicker()
                        }
                        R.id.tv_cancle -> tDialog.dismiss()
                    }
                }
                .create()

        if (photoDialog?.isAdded!!) {
            photoDialog?.dismiss()
        } else {
            photoDialog?.show()
        }
    }

    private fun openImagePicker() {
        // The cropped Uri is not read here; compressImage loads ImageCachePaths.imageFile instead,
        // so CropHelper is expected to write its output there.
        imagePicker = CropHelper(this, 3, object : CropHelper.CropCallback {
            override fun onCropped(resultUri: Uri) {
                compressImage()
            }

            override fun onError(error: String?) {
                ToastUtil.log(error ?: "图片处理失败")
            }
        })
        imagePicker!!.pickImageAndCrop()
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are forwarded to CropHelper only after the gallery path has created it;
        // otherwise nothing else here handles them.
        super.onActivityResult(requestCode, resultCode, data)
        // 分发结果给CropHelper处理
        if (imagePicker != null) {
            imagePicker!!.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**************************
     * 压缩图片
     */
    private fun compressImage() {
        // The compressed file's name comes from the rename listener, and ImageCompressCallback
        // gets the source file so it can remove it afterwards.
        val compressDir = ImageCachePaths.imageFile
        Luban.with(this)
            .load(compressDir)
            .setQuality(10)
            .ignoreBy(30)
            .setRenameListener { filePath ->
                val start = filePath!!.lastIndexOf(".").takeIf { it > filePath.lastIndexOf("/") } ?: -1
                var fileSuffix = ".jpg"
                if (start != -1) {
                    fileSuffix = filePath.substring(start)
                }
                DateUtils.getCreateFileName("CMP_") + fileSuffix
            }
            .setCompressListener(ImageCompressCallback(compressDir))
            .launch()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only pickers that are still showing are dismissed and released; hidden ones keep their
        // reference.
        if (cityPicker != null && cityPicker!!.isShowing) {
            cityPicker!!.dismiss()
            cityPicker = null
        }
        if (areaPicker != null && areaPicker!!.isShowing) {
            areaPicker!!.dismiss()
            areaPicker = null
        }
    }

    override fun initView() {
        // Missing extras become "", so the first area request may be sent with empty province and
        // city codes.
        reason = intent.getStringExtra("reason") ?: ""
        intentProvinceCode = intent.getStringExtra("pro_code") ?: ""
        intentCityCode = intent.getStringExtra("city_code") ?: ""
        legalPersonName = intent.getStringExtra("legal_person_name") ?: ""
        token = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""


        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            ActivityStack.finishTop()
        }
        findViewById<TextView>(R.id.tv_title).text = "银联商户信息补充"
        findViewById<TextView>(R.id.tv_reason).text = reason
        // Tab 0 shows the address group and tab 1 the bank card group. Tapping the tab that is
        // already active does nothing.
        findViewById<View>(R.id.view_left).setOnClickListener {
            if (tabIndex == 0) {
                return@setOnClickListener
            }
            tabIndex = 0
            findViewById<QMUIRoundButton>(R.id.line_left).visibility = View.VISIBLE
            findViewById<QMUIRoundButton>(R.id.line_right).visibility = View.GONE
            findViewById<TextView>(R.id.tv_left).paint.isFakeBoldText = true
            findViewById<TextView>(R.id.tv_right).paint.isFakeBoldText = false
            findViewById<TextView>(R.id.tv_left).setTextColor(Color.parseColor("#FF7C03"))
            findViewById<TextView>(R.id.tv_right).setTextColor(Color.parseColor("#0A0C1B"))
            findViewById<Group>(R.id.group_left).visibility = View.VISIBLE
            findViewById<Group>(R.id.group_right).visibility = View.GONE
        }
        findViewById<View>(R.id.view_right).setOnClickListener {
            if (tabIndex == 1) {
                return@setOnClickListener
            }
            tabIndex = 1
            findViewById<QMUIRoundButton>(R.id.line_left).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.line_right).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_left).paint.isFakeBoldText = false
            findViewById<TextView>(R.id.tv_right).paint.isFakeBoldText = true
            findViewById<TextView>(R.id.tv_right).setTextColor(Color.parseColor("#FF7C03"))
            findViewById<TextView>(R.id.tv_left).setTextColor(Color.parseColor("#0A0C1B"))
            findViewById<Group>(R.id.group_left).visibility = View.GONE
            findViewById<Group>(R.id.group_right).visibility = View.VISIBLE
        }

        findViewById<EditText>(R.id.tv_card_code).addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit to the card number clears the bank name and the province and city if a bank
            // name was set, which forces a new lookup before tv_submit_2 passes its checks.
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isNotEmpty(findViewById<TextView>(R.id.et_bank_name).text)){
                    findViewById<TextView>(R.id.et_bank_name).text = ""
                    findViewById<TextView>(R.id.tv_bank_address).text = ""
                    findViewById<TextView>(R.id.et_bank_name).hint = "点击按钮自动识别"
                }
            }
        })
        findViewById<TextView>(R.id.et_name).text = legalPersonName
        findViewById<QMUIRoundButton>(R.id.bt_identify).clickWithTrigger {
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.tv_card_code).text)) {
                ToastUtil.log("未识别到银行卡号")
                return@clickWithTrigger
            }
            // Whitespace is removed before the length check. "6222 0200 12" has 10 digits and is
            // rejected, and 11 or more are sent to queryBankName.
            if (findViewById<EditText>(R.id.tv_card_code).text.replace(
                    "\\s".toRegex(),
                    ""
                ).length < 11
            ) {
                ToastUtil.log("银行卡长度有误，请重新输入")
                return@clickWithTrigger
            }
            viewModel?.queryBankName(
                token,
                findViewById<EditText>(R.id.tv_card_code).text.replace("\\s".toRegex(), "")
            )
            }

        findViewById<ImageView>(R.id.iv_bank_front).clickWithTrigger {
               // The photo sheet opens only when camera and storage permissions are all granted
               // (see PermissionCallback).
               PermissionRequester
                    .request2(
                        this,
                        PermissionCallback(),
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

            }
        findViewById<View>(R.id.view_type).clickWithTrigger {
            // The keyboard is hidden first so the picker is not covered by it.
            MoneyFormatter.hideKeyboard(findViewById<EditText>(R.id.tv_card_code))
            showCityPicker()
            }

        findViewById<View>(R.id.bg_area).clickWithTrigger {
            showAreaPicker()
            }
        findViewById<TextView>(R.id.tv_submit).clickWithTrigger {
            // Only the detailed address is checked here; areaCode comes from the district
            // defaulted by areaData or chosen in the picker.
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_address).text.trim().toString())) {
                ToastUtil.log("请输入详细经营地址")
                return@clickWithTrigger
            }
            viewModel?.submitAddress(
                token,
                "1",
                areaCode,
                findViewById<EditText>(R.id.et_address).text.trim().toString()
            )
            }

        findViewById<TextView>(R.id.tv_submit_2).clickWithTrigger {
            // Checks run in form order: uploaded photo, non-blank card number, identified bank
            // name, chosen province and city. The first one that fails shows its toast and stops.
            if (!cardPhotoUploaded) {
                ToastUtil.log("请上传借记卡照片")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty(
                    findViewById<EditText>(R.id.tv_card_code).text.replace(
                        "\\s".toRegex(),
                        ""
                    )
                )
            ) {
                ToastUtil.log("请输入银行卡号")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty(findViewById<TextView>(R.id.et_bank_name).text.trim())) {
                ToastUtil.log("请先识别银行名称")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty(findViewById<TextView>(R.id.tv_bank_address).text.trim())) {
                ToastUtil.log("请选择开户行所在省市")
                return@clickWithTrigger
            }
            // The card number is sent as typed, without stripping spaces, along with the province
            // and city codes from the last picker confirmation.
            viewModel?.submitBankInfo(
                token,
                "2",
                provinceCode ?: "",
                cityCode ?: "",
                findViewById<EditText>(R.id.tv_card_code).text.toString(),
                findViewById<TextView>(R.id.et_bank_name).text.toString()
            )
            }

        // Startup requests: province and city data for the bank picker, districts for the business
        // address, and the rule text shown on the page.
        viewModel?.isChangeCitysMCCData(token)
        viewModel?.getAreaData(token,intentProvinceCode,intentCityCode)
        viewModel?.queryRule(token)
    }

    /**
     * Inner class so it can update the activity's state and views once OssUploader finishes.
     */
    inner class OssUploadCallback(private val fileName: String) : OssUploadListener {
        override fun onSuccess() {
            // The loading dialog stays open here. Only the OCR result or OCR failure observer
            // closes it.
            imageUrl = fileName
            viewModel?.scanBankCard(token, fileName)
        }

        /**
         * An upload error resets the card form the same way the ocrFailed observer does, and shows
         * the uploader's message.
         */
        override fun onError(msg: String?, code: String) {
            LoadingHelper.getInstance()?.dismissDialog()
            cardPhotoUploaded = false
            val view = findViewById<EditText>(R.id.tv_card_code)
            view.isFocusable = false
            view.isFocusableInTouchMode = false
            view.setText("")
            findViewById<TextView>(R.id.et_bank_name).setText("")
            findViewById<TextView>(R.id.tv_bank_address).setText("")
            cardStatus = 0
            ToastUtil.log(msg)
        }

    }


    /**
     * Receives the source file so the uncompressed copy can be deleted once a separate compressed
     * file exists.
     */
    private inner class ImageCompressCallback(private val file: File) : OnNewCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(filePath: String, compressFile: File) {
            // If the compressor returned the source file itself, for example because it was under
            // the 30 limit set by ignoreBy, it is kept rather than deleted.
            if (file.absolutePath != compressFile.absolutePath) {
                StringChecks.deleteFile(file.absolutePath)
            }
            if (StringUtils.isNotEmpty(compressFile.absolutePath)) {
                Glide.with(this@PerfectUnionPayInfoAct).load(compressFile.absolutePath)
                    .into(findViewById<ImageView>(R.id.iv_bank_front))
                // Gallery path joins the camera path here: the same getOssParams request starts
                // the upload and scan.
                frontImagePath = compressFile.absolutePath
                LoadingHelper.getInstance()?.showLoading(this@PerfectUnionPayInfoAct)
                viewModel?.getOssParams(token, frontImagePath)
            }
        }

        override fun onError(filePath: String, e: Throwable) {
            ToastUtil.log(e.message ?: "图片处理失败，请更换图片重新上传")
        }
    }

    private inner class PermissionCallback : app.permission.PermissionCallback{
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            // A partial grant does nothing and shows no message.
            if (allGranted) {
                showPhotoDialog()
            }
        }
    }

}
