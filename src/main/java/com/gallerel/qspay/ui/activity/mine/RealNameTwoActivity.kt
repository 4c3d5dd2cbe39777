/*
 * Collects and checks a debit card, either for real-name verification (type 0) or for changing the
 * bound card (type 1), and then submits it through RealNameTwoVM. A card photo comes from
 * IDCardActivity through idCardLauncher, or from CropHelper followed by Luban compression. Both
 * routes re-encode the file as JPEG at quality 80, Base64 it, attach its MD5 and call uploadImg.
 * The view model's imagePath then triggers scanBankCard, whose OCR result fills the card number
 * and triggers queryBankName, and the bank-name result decides whether the card is accepted.
 * Province and city come from a picker loaded by isChangeCitysMCCData, and the branch comes from
 * SubBranchSelectAct; submit calls changeBankCode, whose outcome opens a result screen, while the
 * observers reset the shared form fields whenever a new scan or upload starts over.
 */
package com.gallerel.qspay.ui.activity.mine

import app.media.KvStore
import com.bigkoo.pickerview.view.OptionsPickerView
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import com.bumptech.glide.Glide
import com.contrarywind.view.WheelView
import com.gallerel.mybase.retrofit.AppClient
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.BankNameData
import com.gallerel.qspay.beans.BankOcrReaultData
import com.gallerel.qspay.beans.JsonBean
import com.gallerel.qspay.beans.RealNamePostBean
import com.gallerel.qspay.beans.UploadType
import com.gallerel.qspay.databinding.ActivityRealNameTwoBinding
import com.gallerel.qspay.factory.mine.RealNameTwoFac
import com.gallerel.qspay.model.mine.RealNameTwoModel
import com.gallerel.qspay.viewmodel.mine.RealNameTwoVM
import com.luck.picture.lib.utils.DateUtils
import app.api.AppConfig
import app.crop.CropHelper
import app.event.RefreshEvent
import kotlinx.android.synthetic.main.activity_real_name_two.*
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import app.media.ImageCachePaths
import app.media.StringChecks
import app.media.Md5Utils.md5Byte
import app.permission.PermissionCallback
import app.permission.PermissionRequester
import app.util.ActivityStack
import app.event.EventBus
import app.util.LoadingHelper
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.util.clickWithTrigger
import java.io.ByteArrayOutputStream
import java.io.File

class RealNameTwoActivity :
    BaseActivity<ActivityRealNameTwoBinding, RealNameTwoVM>() {

    /**
     * Set to 1 when no bank name comes back or the city/bank query reports failure, to 2 when
     * cardAttr is not "1", to 3 when the card is accepted, and back to 0 when a scan or upload
     * resets the form.
     */
    private var bankStatus = 0 //0 text为空  1 错的  2 不是结算卡 3 正确
    private var provinceCode: String? = null
    private var cityCode: String? = null
    /**
     * Becomes true only in the bankOcrResult observer, not right after uploadImg; bankCardScanDone
     * and imageUploadDone set it back to false, and submit refuses to continue while it is false.
     */
    private var imageUploaded = false //图片上传完成
    private var hasOcrResult = false //银行卡识别结果已返回
    /**
     * Read from the intent in initView: 0 means real-name verification and 1 means changing the
     * bank card; it selects the title, where the name comes from and what bankCodeChanged does.
     */
    private var type = 0
    /**
     * Assigned in initView from KvStore, with an empty string when absent, and passed to every
     * view model call.
     */
    private lateinit var mToken: String
    var pickerView: OptionsPickerView<Any>? = null
    var options1Items: ArrayList<JsonBean> = ArrayList()
    /**
     * Kept parallel to options1Items: entry i holds the cities of province i, so the picker can
     * index both lists with the same first position.
     */
    val options2Items: MutableList<List<JsonBean.CityBean>> = ArrayList()
    private var realName = ""
    /**
     * Holds the value published by the view model's imagePath, and is sent as the card image
     * argument of changeBankCode.
     */
    private var bankAboveImg = ""
    /**
     * Kept after showImageSourceDialog so that onActivityResult can forward the picker and crop
     * results to it.
     */
    private var helper: CropHelper? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_real_name_two
    }

    override fun startObserve() {
        // For type 0 a successful bind is turned into realNameVerified = true, which opens the
        // verification result; for any other type it opens ChangeBankResultAct with status "0" and
        // closes this screen.
        viewModel?.bankCodeChanged?.observe(this@RealNameTwoActivity) { it ->
            if (it && type == 0) {
                viewModel?.realNameVerified?.value = true
            } else if (it) {
                startActivity(
                    Intent(
                        this@RealNameTwoActivity,
                        ChangeBankResultAct::class.java
                    )
                        .putExtra("status", "0")
                )
                ActivityStack.finishTop()
            }
        }
        // Any non-empty error, in either type, opens ChangeBankResultAct with status "1" and the
        // message under "des", then closes this screen.
        viewModel?.errorMessage?.observe(this@RealNameTwoActivity) { it ->
            if (app.text.StringUtils.isNotEmpty(it)) {
                startActivity(
                    Intent(
                        this@RealNameTwoActivity,
                        ChangeBankResultAct::class.java
                    )
                        .putExtra("status", "1").putExtra("des", it)
                )
                ActivityStack.finishTop()
            }
        }
        // Fires after delayBack2 on the camera route, so imagePath already points at the file
        // returned by IDCardActivity.
        viewModel?.delayBackDone?.observe(this@RealNameTwoActivity) { it ->
            if (it) {
                LoadingHelper.getInstance()?.showLoading(this@RealNameTwoActivity)
                //上传图片
                val array = ByteArrayOutputStream()
                val newBitmap = BitmapFactory.decodeFile(imagePath)
                // The MD5 is computed over exactly the JPEG bytes that are Base64-encoded, so the
                // digest and the payload describe the same data.
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, array)
                val bytes = array.toByteArray()
                val base64Img = Base64.encodeToString(bytes, Base64.DEFAULT)
                viewModel?.uploadImg(mToken, "jpg", UploadType.BANK.getData(), base64Img, md5Byte(bytes))
            }
        }
        // A failed city or bank query clears the bank, city and branch fields, so the user has to
        // identify the card again.
        viewModel?.citysQueryDone?.observe(this@RealNameTwoActivity) { it ->
            if (it) {
                tv_bank_name.text = ""
                tv_city.text = ""
                tv_city_branch.text = ""
                bankStatus = 1
                ToastUtil.log("卡号长度有误或暂不支持的银行")
            }
        }
        viewModel?.bankNameData?.observe(this@RealNameTwoActivity) { it: BankNameData ->
            if (app.text.StringUtils.isNotEmpty(it.bankName)) {
                // A missing cardAttr is treated as "0", so a card with no attribute takes the
                // not-debit branch and gets bankStatus 2.
                if ((it.cardAttr ?: "0") == "1") {
                    bankStatus = 3
                    tv_bank_name.text = it.bankName
                    // Stored only for an accepted card; it is later passed to SubBranchSelectAct
                    // and to changeBankCode.
                    ysBankCode = it.ysBankCd
                } else {
                    bankStatus = 2
                    tv_bank_name.text = ""
                    tv_city_branch.text = ""
                    ToastUtil.log("结算卡必须为借记卡")
                }
            } else {
                tv_bank_name.text = ""
                tv_city_branch.text = ""
                bankStatus = 1
                ToastUtil.log("卡号长度有误或暂不支持的银行")
            }
            // The city is cleared in every branch, so each new bank lookup forces a fresh
            // province/city pick before a branch can be chosen.
            tv_city.text = ""
        }
        // On success it posts a user-data refresh, stores 0 under AuthInformation and opens
        // RealNameResultActivity, adding the extra "type" = 1 only when ischangejj is true.
        viewModel?.realNameVerified?.observe(this@RealNameTwoActivity) { it: Boolean ->
            if (it) {
                EventBus.getDefault().post(RefreshEvent("refresh_user_data"))
                KvStore.getOrCreateInstance().getDefaultStore().encode(AppConfig.AuthInformation, 0)
                if (ischangejj) {
                    val map: MutableMap<String, String> = HashMap()
                    map["进件状态"] = "进件转人工"
                    startActivity(
                        Intent(
                            this@RealNameTwoActivity,
                            RealNameResultActivity::class.java
                        ).putExtra("type", 1)
                    )
                } else {
                    val map: MutableMap<String, String> = HashMap()
                    map["进件状态"] = "进件成功"
                    startActivity(
                        Intent(
                            this@RealNameTwoActivity,
                            RealNameResultActivity::class.java
                        )
                    )
                }
            }
        }
        // An empty list is ignored, so the previous options stay in place; a non-empty list
        // replaces both picker lists together, keeping them aligned.
        viewModel?.cityList?.observe(this@RealNameTwoActivity) { it: List<JsonBean> ->
            if (it.isNotEmpty()) {
                options1Items.clear()
                options2Items.clear()
                options1Items.addAll(it)
                for (i in options1Items.indices) {
                    val cityList: MutableList<JsonBean.CityBean> = ArrayList()
                    for (c in options1Items[i].cityList.indices) {
                        val CityName = options1Items[i].cityList[c]
                        cityList.add(CityName)
                    }
                    options2Items.add(cityList)
                }
            }
        }
        // A finished scan resets the form to its starting state: the card field is locked and
        // emptied, the labels are cleared and the loading dialog is closed.
        viewModel?.bankCardScanDone?.observe(this@RealNameTwoActivity) { it: Boolean ->
            if (it) {
                imageUploaded = false
                et_new_bank.isFocusable = false
                et_new_bank.isFocusableInTouchMode = false
                et_new_bank.setText("")
                tv_bank_name.text = ""
                tv_city_branch.text = ""
                tv_city.text = ""
                bankStatus = 0
                LoadingHelper.getInstance()?.dismissDialog()
            }
        }
        // The card field becomes editable only when OCR returned a card number; otherwise it stays
        // locked and empty.
        viewModel?.bankOcrResult?.observe(this@RealNameTwoActivity) { it: BankOcrReaultData ->
            hasOcrResult = true
            imageUploaded = true
            if (app.text.StringUtils.isNotEmpty(it.cardNo)) {
                et_new_bank.isFocusable = true
                et_new_bank.isFocusableInTouchMode = true
                // Setting the text runs the TextWatcher, which clears any bank name, city and
                // branch still shown before the new lookup below.
                et_new_bank.setText(it.cardNo ?: "")
            } else {
                et_new_bank.isFocusable = false
                et_new_bank.isFocusableInTouchMode = false
                et_new_bank.setText("")
            }
            LoadingHelper.getInstance()?.dismissDialog()
            tv_city.text = ""
            // Whitespace is removed before the lookup, so "6222 0211 3300" is sent as
            // "622202113300".
            viewModel?.queryBankName(mToken, it.cardNo?.replace("\\s".toRegex(), ""))
        }
        // A non-empty value here follows a finished upload and starts the OCR scan of that image.
        viewModel?.imagePath?.observe(this@RealNameTwoActivity) { it ->
            if (app.text.StringUtils.isNotEmpty(it)) {
                bankAboveImg = it
                //上传银行卡照片
                viewModel?.scanBankCard(mToken, it)
            }
        }
        // Resets the same fields as bankCardScanDone and also closes the loading dialog shown
        // before uploadImg.
        viewModel?.imageUploadDone?.observe(this@RealNameTwoActivity) { it: Boolean ->
            if (it) {
                LoadingHelper.getInstance()?.dismissDialog()
                imageUploaded = false
                et_new_bank.isFocusable = false
                et_new_bank.isFocusableInTouchMode = false
                et_new_bank.setText("")
                tv_bank_name.text = ""
                tv_city_branch.text = ""
                tv_city.text = ""
                bankStatus = 0
                ToastUtil.log(it)
            }
        }
    }

    private var photoDialog: TDialog? = null

    /**
     * Offers three choices: cancel, camera capture through IDCardActivity, or picking and cropping
     * an existing image.
     */
    private fun showChangePhotoDialog() {
        photoDialog = TDialog.Builder(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_change_photo)
            .setScreenWidthAspect(this, 1.0f)
            .setGravity(Gravity.BOTTOM)
            .setCancelableOutside(false)
            .addOnClickListener(R.id.tv_camera, R.id.tv_photo, R.id.tv_cancle)
            .setOnViewClickListener { viewHolder, view, tDialog ->
                when (view.id) {
                    R.id.tv_cancle -> {
                        tDialog.dismiss()
                    }
                    R.id.tv_camera -> {
                        tDialog.dismiss()
                        // The result returns through idCardLauncher, which reads "image_path" when
                        // the result code is 200.
                        idCardLauncher.launch(
                            Intent(
                                this@RealNameTwoActivity,
                                IDCardActivity::class.java
                            )
                                .putExtra(
                                    "com.gallerel.daonerpos.CardType",
                                    3
                                )
                        )
                    }
                    R.id.tv_photo -> {
                        tDialog.dismiss()
                        showImageSourceDialog()
                    }
                }
            }
            .create()
        if (photoDialog?.isAdded!!) {
            photoDialog?.dismiss()
        } else {
            photoDialog?.show()
        }
    }

    override fun initView() {
        // Loads the user status, token and account type from the default KvStore before any
        // listener can use them.
        userStatus = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.AppUserStatus) ?: "0"
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "") ?: ""
        accountType = KvStore.getOrCreateInstance().getDefaultStore().decodeLong(AppConfig.ACCOUNTTYPE, 0L).toString()
        val manager = RetrofitUrlManager.getInstance()
        // RetrofitUrlManager sends requests tagged with the domain name "upload" to BASE_URL_IMG
        // instead of the default base URL.
        manager.putDomain("upload", AppClient.BASE_URL_IMG)

        type = intent.getIntExtra("type", 0)

        // The card number cannot be typed until an OCR result unlocks the field.
        et_new_bank.isFocusable = false
        et_new_bank.isFocusableInTouchMode = false

        //返回
        iv_back.setOnClickListener { ActivityStack.finishTop() }
        //监控银行卡号
        et_new_bank.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Any edit to the card number clears a bank name that is already shown, together with
            // the city and branch that depend on it, so they have to be identified and chosen
            // again.
            override fun afterTextChanged(s: Editable?) {
                if (app.text.StringUtils.isNotEmpty(tv_bank_name.text)) {
                    tv_bank_name.text = ""
                    tv_city.text = ""
                    tv_city_branch.text = ""
                    tv_bank_name.hint = "点击按钮自动识别"
                }
            }
        })

        //支行选择
        view_bank_city_branch.clickWithTrigger {
            // The branch picker needs both a chosen city and an identified bank name, and the city
            // is checked first.
            if (app.text.StringUtils.isEmpty(tv_city.text.toString())) {
                ToastUtil.log("请先选择开户行省市区")
            } else if (app.text.StringUtils.isEmpty(tv_bank_name.text.toString())) {
                ToastUtil.log("请识别银行名称")
            } else {
                subBranchLauncher.launch(
                    Intent(this@RealNameTwoActivity, SubBranchSelectAct::class.java)
                        .putExtra("pro_code", provinceCode)
                        .putExtra("city_code", cityCode)
                        .putExtra("bank_name", tv_bank_name.text.toString())
                        .putExtra("ys_code", ysBankCode)
                )
            }
        }

        // Type 0 shows the masked name taken from the RealNamePostBean extra, and type 1 shows the
        // plain "name" extra; any other value leaves the title and the name field unchanged.
        when (type) {
            0 -> {
                realName = intent.getParcelableExtra<RealNamePostBean>("data")?.name ?: ""
                tv_title.text = "实名认证"
                if (app.text.StringUtils.isNotEmpty(realName)) {
                    et_name.setText(MoneyFormatter.maskName(realName))
                }
            }
            1 -> {
                realName = intent.getStringExtra("name") ?: ""
                tv_title.text = "更换银行卡"
                et_name.setText(realName)
            }
        }
        bt_identify.clickWithTrigger {
            if (app.text.StringUtils.isEmpty(et_new_bank.text)) {
                ToastUtil.log("未识别到银行卡号")
            } else if (et_new_bank.text.replace("\\s".toRegex(), "").length < 11) {
                ToastUtil.log("银行卡长度有误，请重新输入")
            } else {
                viewModel?.queryBankName(
                    mToken,
                    et_new_bank.text.replace("\\s".toRegex(), "")
                )
            }
        }
        //上传图片
        btChange.clickWithTrigger {
            // The photo dialog opens only when camera and both storage permissions are all
            // granted; a partial grant does nothing.
            PermissionRequester.request2(
                this,
                object : PermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            showChangePhotoDialog()
                        }
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        //选择省市区
        view_bank_city.clickWithTrigger {
            MoneyFormatter.hideKeyboard(et_new_bank)
            showCityPick()
        }
        tv_submit.clickWithTrigger {
            // The checks run in a fixed order: an OCR result, a card number, a bank name, a city
            // and finally a branch, and the first one that fails stops the submit with a toast.
            if (!imageUploaded) {
                ToastUtil.log("请上传借记卡照片")
                return@clickWithTrigger
            }
            if (app.text.StringUtils.isEmpty(et_new_bank.text.replace("\\s".toRegex(), ""))) {
                ToastUtil.log("请输入银行卡号")
                return@clickWithTrigger
            }
            if (app.text.StringUtils.isEmpty(tv_bank_name.text.trim())) {
                ToastUtil.log("请先识别银行名称")
                return@clickWithTrigger
            }
            if (app.text.StringUtils.isEmpty(tv_city.text.trim())) {
                ToastUtil.log("请选择开户行所在省市")
                return@clickWithTrigger
            }
            if (app.text.StringUtils.isEmpty(tv_city_branch.text.trim())) {
                ToastUtil.log("请选择开户支行")
                return@clickWithTrigger
            }
            // Both types bind the card; for type 0 (real name) the bound card completes the
            // verification (see the bankCodeChanged observer).
            viewModel?.changeBankCode(
                mToken,
                et_new_bank.text.replace("\\s".toRegex(), ""),
                tv_city.text.trim().toString(),
                tv_bank_name.text.trim().toString(),
                provinceCode ?: "",
                subCode,
                bankAboveImg,
                cityName,
                cityDisplayName,
                tv_city_branch.text.trim().toString(),
                ysBankCode,
                cityCode ?: ""
            )
        }
        // Starts loading the province/city data; showCityPick refuses to open until cityList has
        // filled options1Items.
        viewModel?.isChangeCitysMCCData(mToken)
    }

    /**
     * Completion listener for Luban on the gallery route; it holds the original file and the
     * activity so it can update the image and upload the result.
     */
    class CompressCallback(private val file1: File, private val act: RealNameTwoActivity) : OnNewCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(source: String, compressFile: File) {
            // The original is deleted only when Luban wrote a separate file; when both paths
            // match, the source is kept because it is the result.
            if (file1.absolutePath != compressFile.absolutePath) {
                StringChecks.deleteFile(file1.absolutePath)
            }
            if (app.text.StringUtils.isNotEmpty(compressFile.absolutePath)) {
                Glide.with(act).load(compressFile.absolutePath).into(act.iv_bank_front)
                act.imagePath = compressFile.absolutePath
                //上传图片
                LoadingHelper.getInstance()?.showLoading(act)
                val array = ByteArrayOutputStream()
                // Re-encodes the compressed file the same way as the camera route (JPEG quality
                // 80, Base64, MD5) before uploadImg.
                val newBitmap = BitmapFactory.decodeFile(act.imagePath)
                newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, array)
                val bytes = array.toByteArray()
                val base64Img = Base64.encodeToString(bytes, Base64.DEFAULT)
                act.viewModel?.uploadImg(
                    act.mToken,
                    "jpg",
                    UploadType.BANK.getData(),
                    base64Img,
                    md5Byte(bytes)
                )
            }
        }

        override fun onError(source: String, e: Throwable) {
            // Shows the exception message, or a fixed message when the exception has none.
            ToastUtil.log(e.message ?: "图片处理失败，请更换图片重新上传")
        }
    }

    private var accountType = "1"
    private var imagePath = ""
    private var userStatus = "0"

    /**
     * Forwards every activity result to CropHelper once showImageSourceDialog has created it.
     */
    @RequiresApi(api = 19)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (helper != null) {
            helper!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return RealNameTwoFac(RealNameTwoModel())
    }

    override fun getViewModelClass(): Class<RealNameTwoVM> {
        return RealNameTwoVM::class.java
    }

    override fun getBindingVariable(): Int {
        return 9
    }

    /**
     * The picker is dismissed and released only when it is still showing at destroy time.
     */
    override fun onDestroy() {
        super.onDestroy()
        pickerView?.apply {
            if (isShowing()) {
                dismiss()
                pickerView = null
            }
        }
    }

    /**
     * Wires the custom picker layout: cancel only closes the picker, and confirm applies the
     * current selection and then closes it.
     */
    private fun bindPickerView(view: View){
        val tvCancle: TextView = view.findViewById<TextView>(R.id.tv_cancle)
        val tvSure: TextView = view.findViewById<TextView>(R.id.tv_sure)

        tvCancle.setOnClickListener {
            pickerView!!.dismiss()
        }
        tvSure.setOnClickListener {
            // returnData delivers the current wheel positions to the select listener built in
            // showCityPick.
            pickerView!!.returnData()
            pickerView!!.dismiss()
        }
    }

    /**
     * Builds a two-level province/city picker from the parallel option lists, or shows a toast
     * while the data has not arrived.
     */
    private fun showCityPick() {
        if (options1Items.size > 0) {
            //条件选择器
            pickerView = com.bigkoo.pickerview.builder.OptionsPickerBuilder(this) { options1, option2, options3, v ->
                tv_city.text = options1Items[options1].getName() + options2Items[options1][option2].getName()
                provinceCode = options1Items[options1].getCode()
                cityCode = options2Items[options1][option2].getCode()
                cityName = options2Items[options1][option2].getName()
                cityDisplayName = options2Items[options1][option2].getName()
            }
                .setLayoutRes(R.layout.layout_city_pickerview) { v -> bindPickerView(v) }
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
            // Both lists are passed as new outer lists, so later clears in the cityList observer
            // do not empty the lists already given to the picker.
            pickerView?.setPicker(options1Items.toList(),options2Items.toList())
            pickerView?.show()
        } else {
            ToastUtil.log("数据获取中，请稍后重试")
        }
    }

    private var ischangejj = false
    private var cityName = ""
    private var cityDisplayName = ""
    private var subCode = ""
    private var ysBankCode: String = ""

    private fun pickImage() {
        val filepath = ImageCachePaths.imageFile
        // Files under about 10 KB are left uncompressed, and the others are written at quality 30
        // under a generated name from buildImageFileName.
        Luban.with(this)
            .load(filepath)
            .ignoreBy(10)
            .setQuality(30)
            .setRenameListener { path -> buildImageFileName(path!!) }
            .setCompressListener(CompressCallback(filepath, this@RealNameTwoActivity))
            .launch()
    }

    /**
     * The extension is taken from the first dot of the file name onward, so "a.b.jpg" gives
     * ".b.jpg". A name with no dot gets ".jpg".
     */
    private fun buildImageFileName(originalFile: String): String {
        val fileName = originalFile.substringAfterLast('/')
        val index = fileName.indexOf(".")
        val extension = if (index != -1) {
            fileName.substring(index)
        } else {
            ".jpg"
        }
        // The result is a generated "CMP_" file name followed by the extension found above.
        return "${DateUtils.getCreateFileName("CMP_")}${extension}"
    }

    private fun showImageSourceDialog() {
        // The CropCallback result starts pickImage, which compresses the fixed cache file and
        // uploads it.
        helper = CropHelper(
            this@RealNameTwoActivity,
            3,
            object : CropHelper.CropCallback {
                override fun onCropped(resultUri: Uri) {
                    // resultUri is not used. pickImage always compresses the fixed
                    // ImageCachePaths.imageFile.
                    pickImage()
                }

                override fun onError(error: String?) {
                    ToastUtil.log(error ?: "图片处理失败")
                }

            })
        helper?.pickImageAndCrop()
    }

    //银行卡
    private val idCardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val cardImagePath = result.data?.getStringExtra("image_path")
            // Only result code 200 is accepted; for any other code the image and imagePath stay as
            // they were.
            val code = result.resultCode
            if (code == 200) {
                val bitmap = BitmapFactory.decodeFile(cardImagePath)
                iv_bank_front.setImageBitmap(bitmap)
                imagePath = cardImagePath ?: ""
                // The upload starts later in the delayBackDone observer instead of here.
                viewModel?.delayBack2(300L)
            }
        }

    //开户行
    private val subBranchLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            //处理返回的数据
            if (result.resultCode == 200) {
                // The branch code is stored for changeBankCode and the branch name is shown; a
                // missing code becomes an empty string.
                data?.apply {
                    val s = getStringExtra("sub_code") ?: ""
                    val subName = getStringExtra("sub_name")
                    subCode = s
                    tv_city_branch.text = subName
                }
            }
        }
}
