/*
 * Runs the bank card signing screen: the user enters a card number and reserved phone, plus an
 * expiry date and CVV2 when the intent extras ask for them, and applies for signing. The user may
 * then confirm with an SMS code. Clicks wired in initView call the view model, and startObserve
 * reacts to its LiveData. applySignData either ends in a success dialog or opens the code panel,
 * whose confirm button calls signConfirm; signConfirmData then shows a pass or fail dialog. The
 * card number can also come from a photo: a camera or gallery image becomes photoPath, goes
 * through getOssParams, is uploaded with OssUploader, and is sent to scanBankCard, whose
 * bankOcrResult fills the card field. mToken, mRecordId, photoPath and expiryDate carry state
 * between these callbacks.
 */
package com.gallerel.qspay.ui.activity.home

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import com.contrarywind.view.WheelView
import com.gallerel.mybase.tdialog.TDialog
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivitySignCardCertificaBinding
import com.gallerel.qspay.factory.home.SignCardCertificaFac
import com.gallerel.qspay.model.home.SignCardCertificaModel
import com.gallerel.qspay.ui.activity.CommonWebviewActivity
import com.gallerel.qspay.ui.activity.mine.IDCardActivity
import com.gallerel.qspay.viewmodel.mine.SignCardCertificaVM
import com.luck.picture.lib.utils.DateUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import app.media.StringChecks
import app.media.ImageCachePaths
import app.media.OssUploader
import app.media.TimeUtil

import app.util.ActivityStack
import app.util.LoadingHelper
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.util.clickWithTrigger
import app.permission.PermissionCallback
import app.permission.PermissionRequester

import res.ViewIds
import app.api.AppConfig

import app.crop.CropHelper

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.text.StringUtils

import app.media.OssUploadListener
import java.io.File
import java.util.Calendar

/**
 * 签约卡认证页面
 */
class SignCardCertificaActivity : BaseActivity<ActivitySignCardCertificaBinding, SignCardCertificaVM>() {
    /**
     * Memoizes findViewById by id. Only non-null results are stored, so an id with no view is
     * looked up again on every call.
     */
    private val viewCache = HashMap<Int, View>()
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Built once in initTimePicker and shown only from the bg_time click; onBack and the back
     * button null-check it before reading isShowing.
     */
    private var picker: TimePickerView? = null
    /**
     * Set from the "banks" intent extra in initView, or empty when the extra is absent.
     */
    private lateinit var banks : String
    //是否需要填写CVV2   0不需要    1需要
    private lateinit var mIsShowCVN2: String
    //是否需要填写有效期   0不需要    1需要
    private lateinit var mIsShowCardTime: String
    //有效期
    private var expiryDate: String? = null

    /**
     * A new CropHelper is created on each gallery pick in startImagePicker; until then
     * onActivityResult has nothing to forward to.
     */
    private var imagePicker : CropHelper?=null
    //签约申请返回的recordId
    private lateinit var mRecordId:String

    //图片路径
    private var photoPath:String=""
    //token
    private lateinit var mToken:String

    /**
     * Receives the camera result from IDCardActivity. It acts only when the result code equals
     * 200: the "image_path" extra (empty if missing) becomes photoPath, and delayBack2(300) makes
     * the view model later emit delayBackFinished, whose observer starts the upload.
     */
    private val idCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        val resultCode = result.resultCode
        val stringExtra = data?.getStringExtra("image_path")
        // Any other result code, including a cancelled capture, leaves photoPath unchanged and
        // starts nothing.
        if (resultCode == 200) {
            photoPath = stringExtra ?: ""
            viewModel?.delayBack2(300)
        }
    }

    override fun getViewModelClass(): Class<SignCardCertificaVM> =
        SignCardCertificaVM::class.java
    override fun getLayoutId(): Int =
        R.layout.activity_sign_card_certifica
    override fun getBindingVariable(): Int =
        10

    /**
     * The factory hands the view model a fresh SignCardCertificaModel on each creation.
     */
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory =
       SignCardCertificaFac(SignCardCertificaModel())


    override fun startObserve() {
        // Answers queryUserInfo from the end of initView and shows the masked name and ID number,
        // which are read-only on this screen.
        viewModel?.merchantInfo?.observe(this){
            (findViewCached(ViewIds.tv_name) as TextView).text=it.legalPersonNameMask
            (findViewCached(ViewIds.tv_id_code) as TextView).text=it.legalIdcardNoMask
        }
        viewModel?.applySignData?.observe(
            this
        ) {
            // Kept for signConfirm, which sends it with the SMS code. A null recordId is stored as
            // an empty string.
            this.mRecordId = it.recordId ?: ""
            // Scene "1" means signing finished without a code. Scene "2" opens the code panel. Any
            // other scene value changes nothing on screen.
            if (it.scene == "1") {
                showTipDialog("温馨提示", "签约卡认证成功！", "确认")
            } else if (it.scene == "2") {
                (findViewCached(ViewIds.group_send_code) as Group).visibility=View.VISIBLE
                (findViewCached(ViewIds.et_code) as EditText).isFocusable = true
                (findViewCached(ViewIds.et_code) as EditText).isFocusableInTouchMode = true
                (findViewCached(ViewIds.et_code) as EditText).requestFocus()
                // The keyboard is raised for et_code and the resend countdown starts each time
                // scene "2" arrives, including after a resend.
                showSoftInput()
                viewModel?.startCodeCountDown()
            }
        }


        // Only authStatus "0" counts as success. "1" and every other value show the same failure
        // text with a "返回" button, and either dialog closes the top activity when dismissed.
        viewModel?.signConfirmData?.observe(this) {
            if (it.authStatus=="0") {
                showTipDialog("温馨提示", "签约卡认证成功！", "确认")
            }else if(it.authStatus=="1"){
                showTipDialog("温馨提示", "签约卡认证未通过", "返回")
            }else{
                showTipDialog("温馨提示", "签约卡认证未通过", "返回")
            }
        }


        //扫卡流程，从IDCard页面返回，延迟300ms
        viewModel?.delayBackFinished?.observe(this) {
            // Only a true value starts the upload. The loading dialog shown here stays until
            // bankOcrResult, requestFailed or an upload error dismisses it.
            if (it){
                LoadingHelper.getInstance()?.showLoading(this)
                viewModel?.getOssParams(mToken,photoPath)
            }
        }

        //ocr
        viewModel?.bankOcrResult?.observe(this) {
            (findViewCached(ViewIds.et_bank_code) as EditText).setText(it.cardNo ?: "")
            // OCR finished, so the loading dialog opened before getOssParams is closed here.
            LoadingHelper.getInstance()?.dismissDialog()
        }
        // On a failed request the card field is cleared, so no earlier scan result stays next to a
        // failed one.
        viewModel?.requestFailed?.observe(this) {
            if (it) {
                (findViewCached(ViewIds.et_bank_code) as EditText).setText("")
                LoadingHelper.getInstance()?.dismissDialog()
            }
        }

        //图片上传数据
        viewModel?.ossParams?.observe(this) {
            // The upload is skipped only when both the key id and the secret are empty, and
            // it.path is shown as the message. If just one of them is empty, the upload is still
            // attempted.
            if (StringUtils.isEmpty(it.accessKeyId) && StringUtils.isEmpty(it.accessKeySecret)) {
                LoadingHelper.getInstance()?.dismissDialog()
                ToastUtil.log(it.path)
            } else {
                // Builds the remote name as fileName/userId_timeStamp.jpg. For example, fileName
                // "ocr", stored user id 42 and timeStamp 1700 give "ocr/42_1700.jpg". The user id
                // falls back to 0 when none is stored.
                val objectName: String =
                    "${it.fileName}/${KvStore.getOrCreateInstance().getDefaultStore()
                        .decodeLong(
                            AppConfig.userIdKey(),
                            0L
                        )}_${it.timeStamp}" + ".jpg"
                // Uploads the local file at it.path. On success the remote object name, not the
                // local path, goes to scanBankCard, and the loading dialog stays open until its
                // result arrives.
                OssUploader.upload(applicationContext,it.endpoint,it.accessKeyId,it.accessKeySecret,it.securityToken,it.bucketName,
                    objectName,it.path, object : OssUploadListener {
                        override fun onSuccess() {
                            viewModel?.scanBankCard(mToken,objectName)
                        }
                        // The upload failed, so the loading dialog is closed and the card field is
                        // emptied.
                        override fun onError(errorMsg : String?, errorCode : String) {
                            LoadingHelper.getInstance()?.dismissDialog()
                            //上传失败 清空银行卡号
                            (findViewCached(ViewIds.et_bank_code) as EditText).setText("")
                            ToastUtil.log(errorMsg)
                        }
                    })
            }
        }
    }

    /**
     * Compresses the image at ImageCachePaths.imageFile with Luban at quality 30. The result then
     * follows the same getOssParams path as the camera flow. Files below the ignoreBy threshold
     * can come back as the same file.
     */
    private fun compressAndUploadImage() {
        val file = ImageCachePaths.imageFile
        Luban.with(this)
            .load(file)
            .ignoreBy(10)
            .setQuality(30)
            .setRenameListener { filePath ->
                // 压缩后的文件名：CMP_时间 + 原后缀
                val indexOf = filePath!!.lastIndexOf(".")
                // Keeps the original extension: "photo.png" becomes "CMP_<time>.png", and a name
                // with no dot gets ".jpg".
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}

                override fun onError(source: String, e: Throwable) {
                    // No loading dialog is open yet on this path, so failing here only shows a
                    // toast.
                    ToastUtil.log(e.message ?: "图片处理失败，请更换图片重新上传")
                }

                override fun onSuccess(source: String, compressFile: File) {
                    // The source is deleted only when compression wrote a separate file, so a file
                    // passed through unchanged is kept.
                    if (file.absolutePath != compressFile.absolutePath) {
                        StringChecks.deleteFile(file.absolutePath)
                    }
                    // photoPath is replaced by the compressed file before getOssParams, so the
                    // upload reads the smaller file.
                    if (StringUtils.isNotEmpty(compressFile.absolutePath)) {
                        photoPath = compressFile.absolutePath
                        LoadingHelper.getInstance()?.showLoading(this@SignCardCertificaActivity)
                        viewModel?.getOssParams(mToken, photoPath)
                    }
                }
            })
            .launch()
    }

    /**
     * Bottom sheet with three choices. Camera opens IDCardActivity through idCardLauncher with the
     * CardType extra, photo opens the gallery-and-crop flow, and cancel just closes. Because it is
     * not cancelable, one of the three buttons must be tapped.
     */
    private fun showPhotoDialog() {
        TDialog.Builder(this.supportFragmentManager)
            .setLayoutRes(R.layout.dialog_change_photo)
            .setScreenWidthAspect(this, 1f)
            .setGravity(Gravity.BOTTOM)
            .setCancelable(false)
            .addOnClickListener(R.id.tv_camera, R.id.tv_photo, R.id.tv_cancle)
            .setOnViewClickListener { _, v, tDialog ->
                when (v.id) {
                    R.id.tv_camera -> {
                        tDialog.dismiss()
                        idCardLauncher.launch(
                            Intent(this, IDCardActivity::class.java).putExtra("com.gallerel.daonerpos.CardType", 3)
                        )
                    }
                    R.id.tv_cancle -> {
                        tDialog.dismiss()
                    }
                    R.id.tv_photo -> {
                        tDialog.dismiss()
                        startImagePicker()
                    }
                }
            }
            .create()
            .show()
    }

    /**
     * Full-screen result dialog that only bt_to can dismiss. Its dismiss listener calls
     * ActivityStack.finishTop, so every success or failure message also closes the top activity.
     */
    private fun showTipDialog(tipTitle: String, tipContent: String, button: String) {
        TDialog.Builder(this.supportFragmentManager)
            .setLayoutRes(R.layout.dialog_sign_card_certificate) // dialog布局
            .setScreenWidthAspect(this, 1f)
            .setScreenHeightAspect(this, 1f)
            .setDimAmount(0.6f)     // dialog窗口背景暗度（0-1）
            .setGravity(Gravity.CENTER)   // 居中
            .setCancelable(false)
            .setOnDismissListener {
                ActivityStack.finishTop()
            }                  // dialog消失监听
            .setOnBindViewListener { containerView ->
                containerView.bindView.findViewById<TextView>(R.id.tv_title).text = tipTitle
                containerView.bindView.findViewById<TextView>(R.id.tv_content).text = tipContent
                containerView.bindView.findViewById<QMUIRoundButton>(R.id.bt_to).text = button
            } // dialog布局数据绑定
            .addOnClickListener(R.id.bt_to)                          // dialog绑定点击事件id
            .setOnViewClickListener { _, v, tDialog ->
                val id = v.id
                if (id == R.id.bt_to) {
                    tDialog.dismiss()
                }
            } // dialog绑定点击事件实现
            .create()       // 创建dialog
            .show()
    }

    /**
     * Each back press undoes one layer: first the open picker, then the code panel, and only then
     * the default back handling. Unlike the on-screen back button, this path does not hide the
     * keyboard.
     */
    override fun onBack() {
        if (picker!=null&&picker!!.isShowing) {
            picker!!.dismiss()
        } else if ((findViewCached(ViewIds.group_send_code) as Group).visibility==View.VISIBLE) {
            (findViewCached(ViewIds.group_send_code) as Group).visibility=View.GONE
        } else {
            super.onBack()
        }
    }

    /**
     * Only the gallery and crop flow arrives here, through CropHelper. The camera result is
     * delivered to idCardLauncher instead.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (imagePicker != null) {
            imagePicker!!.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * Window styling only: a translucent status bar with dark icons and a transparent navigation
     * bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 透明状态栏
        QMUIStatusBarHelper.translucent(this)
        // 状态栏深色文字
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // 设置导航栏为透明
        setTransparentNavigationBar()
    }

    /**
     * Each call replaces the previous CropHelper. onCropped ignores the uri it receives, because
     * compression always reads ImageCachePaths.imageFile.
     */
    private fun startImagePicker() {
        imagePicker = CropHelper(this@SignCardCertificaActivity, 3, object : CropHelper.CropCallback {
            override fun onCropped(uri: Uri?) {
                compressAndUploadImage()

            }

            override fun onError(errorMessage: String?) {
                ToastUtil.log(errorMessage ?: "图片处理失败")
            }
        })
        imagePicker!!.pickImageAndCrop()
    }

    /**
     * Month-and-year wheel for the card expiry. The range runs from January 1 of the current year
     * to January 1 a hundred years later, and it opens on today.
     */
    private fun initTimePicker() {
        // 当前日期（用于选中）
        val selectedDate: Calendar = Calendar.getInstance()
        val year = selectedDate.get(Calendar.YEAR)
        selectedDate.set(year, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE))

        // 开始日期
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(year, 0, 1)

        // 结束日期
        val endDate: Calendar = Calendar.getInstance()
        endDate.set(year + 100, 0, 1)

        val builder = TimePickerBuilder(this@SignCardCertificaActivity,
            OnTimeSelectListener { date, v ->
                // 保存原始日期格式
                val originalFormat = TimeUtil.format(date, "MM/yy")

                val newFormat = TimeUtil.format(date, "MMyy")
                // 设置格式化后的日期
                expiryDate = newFormat;
                viewModel?.expDtHint?.value=originalFormat
                (findViewCached(ViewIds.tv_time) as TextView).setTextColor(Color.parseColor("#090304"))
            })
            .setLayoutRes(
                R.layout.select_time_item_two
            ) { v: View ->
                //自定义布局中的控件初始化及事件处理
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)
                // returnData fires the OnTimeSelectListener above before the picker closes, so
                // expiryDate is set by the time it disappears.
                tvSubmit.setOnClickListener {
                    // 回传所选日期并关闭弹窗
                    picker!!.returnData()
                    picker!!.dismiss()
                }
                ivCancel.setOnClickListener { v: View? -> picker!!.dismiss() }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "")
            .isCenterLabel(false)
            .setTextColorCenter(Color.parseColor("#090304"))
            .setTextColorOut(Color.parseColor("#9092A5"))
        builder.setBgColor(Color.parseColor("#FFFFFF"))
            .setDividerType(WheelView.DividerType.FILL)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3.2f)
            .setContentTextSize(16)
            .isDialog(false)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .isCyclic(false)
        // The picker must exist before the bg_time click and onBack; both use the field and do
        // nothing while it is null.
        picker = builder.build()
        // The back key does not cancel the picker itself; onBack dismisses it instead.
        picker?.setKeyBackCancelable(false)
    }

    /**
     * The CVV2 and expiry extras default to "0", which hides their groups; any other value shows
     * them.
     */
    override fun initView() {
        banks = intent.getStringExtra("banks") ?: ""
        mIsShowCVN2 = intent.getStringExtra("isCVN2") ?: "0"
        mIsShowCardTime = intent.getStringExtra("isCardTime") ?: "0"
        // The token is read once here. Every later request uses it, and it is empty when none is
        // stored.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        // 返回
        (findViewCached(ViewIds.iv_back) as ImageView).setOnClickListener {
            // Unlike onBack, this still goes on to the code panel check after closing the
            // picker, so one tap can also close the panel.
            if (picker != null && picker!!.isShowing) {
                picker!!.dismiss()
            }
            // The keyboard is hidden only when the code panel is being closed; otherwise the
            // button closes the top activity.
            if ((findViewCached(ViewIds.group_send_code) as Group).visibility==View.VISIBLE) {
                MoneyFormatter.hideKeyboard(findViewCached(ViewIds.et_code) as EditText)
                (findViewCached(ViewIds.group_send_code) as Group).visibility=View.GONE
            }else{
                ActivityStack.finishTop()
            }
        }
        // When the group is hidden, the et_cvv2 value is still read and sent, usually as an empty
        // string.
        if (mIsShowCVN2 == "0") {
            (findViewCached(ViewIds.group_cvn2) as Group).visibility=View.GONE
        } else {
            (findViewCached(ViewIds.group_cvn2) as Group).visibility=View.VISIBLE
        }
        if (mIsShowCardTime == "0") {
            (findViewCached(ViewIds.group_time) as Group).visibility=View.GONE
        } else {
            (findViewCached(ViewIds.group_time) as Group).visibility=View.VISIBLE
        }
        // ---------- 以下：验证码弹窗 ----------
        // 消费触摸事件，阻止事件穿透到底层
        findViewCached(ViewIds.bg_send_code)?.setOnTouchListener { _, _ -> true }
        (findViewCached(ViewIds.tv_title) as TextView).text="签约卡认证"
        (findViewCached(ViewIds.bt_cancel) as QMUIRoundButton).setOnClickListener {
            MoneyFormatter.hideKeyboard(findViewCached(ViewIds.et_code) as EditText)
            (findViewCached(ViewIds.group_send_code) as Group).visibility=View.GONE
        }
        (findViewCached(ViewIds.bt_right) as QMUIRoundButton).setOnClickListener {
            // Whitespace is stripped first, so a code typed with spaces is accepted and one made
            // only of spaces is rejected.
            val code: String = (findViewCached(ViewIds.et_code) as EditText).text.toString().replace(Regex("\\s"), "")
            if (StringUtils.isEmpty(code)) {
                ToastUtil.log("请先输入验证码")
                return@setOnClickListener
            }
            MoneyFormatter.hideKeyboard(findViewCached(ViewIds.et_code) as EditText)
            (findViewCached(ViewIds.group_send_code) as Group).visibility=View.GONE
            // Uses mRecordId from the most recent applySignData, so a code entered after a resend
            // confirms the newer record.
            viewModel?.signConfirm(mToken,mRecordId, ((findViewCached(ViewIds.et_code) as EditText).text.toString().replace(Regex("\\s"), "")))
        }
        (findViewCached(ViewIds.cb_rule) as CheckBox).setOnCheckedChangeListener { _, isChecked ->
            viewModel?.agreementChecked?.value=isChecked
        }
        // Flips the checkbox based on the view model's value. The checkbox listener then writes
        // the new state back, which keeps the two in step.
        findViewCached(ViewIds.view_rule)!!.setOnClickListener {
            (findViewCached(ViewIds.cb_rule) as CheckBox).isChecked = !(viewModel?.agreementChecked?.value ?: false)
        }

        // 选择有效期
        findViewCached(ViewIds.bg_time)!!.clickWithTrigger {
            // Both text fields' keyboards are closed so the wheel is not covered.
            MoneyFormatter.hideKeyboard(findViewCached(ViewIds.et_cvv2) as EditText)
            MoneyFormatter.hideKeyboard(findViewCached(ViewIds.et_phont) as EditText)
            // takeIf stops a second show call while the picker is already visible.
            picker?.takeIf { !it.isShowing }?.show()
        }

        //发送验证码-重发
        (findViewCached(ViewIds.tv_send_code) as TextView).clickWithTrigger{
            // Resends with the current field values. None of the card, phone or agreement checks
            // done by tv_sure run here.
            viewModel?.applySignAgain(mToken, (findViewCached(ViewIds.et_bank_code) as EditText).text.toString().replace(Regex("\\s"), ""),
                (findViewCached(ViewIds.et_phont) as EditText).text.toString().replace(Regex("\\s"), ""),expiryDate?:"",
                (findViewCached(ViewIds.et_cvv2) as EditText).text.toString().replace(Regex("\\s"), ""))
        }
        // 确定 申请签约卡
        (findViewCached(ViewIds.tv_sure) as TextView).clickWithTrigger {
            // Checks run in order, and the first failure shows a toast and stops. For example,
            // "6222 0000 00" has 10 digits once spaces are removed, which is under 11, so it is
            // rejected.
            if (StringUtils.isEmpty((findViewCached(ViewIds.et_bank_code) as EditText).text)) {
                ToastUtil.log("请输入银行卡号")
                return@clickWithTrigger
            }
            if ((findViewCached(ViewIds.et_bank_code) as EditText).text.toString().replace(Regex("\\s"), "").length < 11) {
                ToastUtil.log("银行卡长度有误，请重新输入")
                return@clickWithTrigger
            }
            if (StringUtils.isEmpty((findViewCached(ViewIds.et_phont) as EditText).text)) {
                ToastUtil.log("请输入原手机号")
                return@clickWithTrigger
            }

            // After stripping whitespace the phone must be exactly 11 characters; both shorter and
            // longer values are rejected.
            if ((findViewCached(ViewIds.et_phont) as EditText).text.toString().replace(Regex("\\s"), "").length != 11) {
                ToastUtil.log("请输入正确格式的手机号")
                return@clickWithTrigger
            }

            // The previous check guarantees 11 characters here, so the masked phone is always
            // written into the code panel label before applying.
            if ((findViewCached(ViewIds.et_phont) as EditText).text.toString().replace(Regex("\\s"), "").length == 11) {
                (findViewCached(ViewIds.tv_phone_code) as TextView).text=MoneyFormatter.maskPhone(((findViewCached(ViewIds.et_phont) as EditText).text.toString().replace(Regex("\\s"), "")))
            }

            // A false or still-null agreement value only shows the toast; the request is sent only
            // when the value is true.
            if (viewModel?.agreementChecked?.value == true) {
                viewModel?.applySign(mToken, (findViewCached(ViewIds.et_bank_code) as EditText).text.toString().replace(Regex("\\s"), ""),
                    (findViewCached(ViewIds.et_phont) as EditText).text.toString().replace(Regex("\\s"), ""), expiryDate?:"",
                    (findViewCached(ViewIds.et_cvv2) as EditText).text.toString().replace(Regex("\\s"), ""))
            } else {
                ToastUtil.log("请阅读并同意《中付快捷支付服务协议》")
            }
        }

        (findViewCached(ViewIds.iv_scan) as ImageView).clickWithTrigger{
            // The photo dialog opens only when all three permissions are granted; a partial grant
            // does nothing here.
            PermissionRequester.request2(this@SignCardCertificaActivity,
                object : PermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        all: Boolean
                    ) {
                        if (all) {
                            showPhotoDialog()
                        }
                    }
                },
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // 跳转协议文档
        (findViewCached(ViewIds.tv_xy) as TextView).setOnClickListener {
            // Opens the agreement page in the shared web view, with its title and the URL taken
            // from AppConfig.
            startActivity(Intent(this,CommonWebviewActivity::class.java).putExtra("title","中付快捷支付服务协议").putExtra("url", AppConfig.agreementUrl()))
        }
        // The picker is built after the click wiring, before any bg_time tap can need it.
        // queryUserInfo then loads the masked name and ID through merchantInfo.
        initTimePicker()
        viewModel?.queryUserInfo(mToken)
    }


}
