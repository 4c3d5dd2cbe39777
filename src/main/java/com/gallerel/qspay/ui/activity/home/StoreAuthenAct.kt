/*
 * Collects the documents for a store certification under one of two tabs, ownerType "0" or "1". It
 * uploads each picture, runs recognition on license and ID pictures, and submits the form through
 * StoreAuthenVM. A tap on a picture slot goes to choosePhoto, the IDCardActivity reply or the
 * cropper. Each of these turns the image into base64 JPEG plus its MD5 and calls uploadImg, and
 * the uploadedImgPath observer then routes the returned path by photoType. The shared photoType,
 * cardType and imagePath fields must be set before an image comes back, because the observers read
 * them instead of carrying the slot along. Recognition results fill the text fields and flags that
 * submitStoreAuth checks in order, and a "json" extra lets fillMerchantInfo preload one tab from
 * an earlier record.
 */
package com.gallerel.qspay.ui.activity.home

import app.media.KvStore
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.contrarywind.view.WheelView
import com.gallerel.mybase.retrofit.AppClient
import com.gallerel.mybase.tdialog.TDialog
import com.gallerel.mybase.tdialog.base.BindViewHolder
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.beans.BizMerchantQueryData
import com.gallerel.qspay.beans.IDOCRBackResultData
import com.gallerel.qspay.beans.IDOCRFrontResultData
import com.gallerel.qspay.beans.LicenseOCRData
import com.gallerel.qspay.beans.MCCData
import com.gallerel.qspay.beans.UploadType
import com.gallerel.qspay.databinding.ActStoreAuthenBinding
import com.gallerel.qspay.factory.home.StoreAuthenFac
import com.gallerel.qspay.model.home.StoreAuthenModel
import com.gallerel.qspay.ui.activity.mine.IDCardActivity
import com.gallerel.qspay.viewmodel.home.StoreAuthenVM
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import top.zibin.luban.Luban
import app.api.AppConfig
import app.crop.CropHelper
import app.device.CipherUtil
import app.device.Constants
import app.media.ImageCachePaths
import app.media.Md5Utils
import app.media.PictureCallback
import app.media.PictureHelper
import app.permission.PermissionRequester
import app.text.StringUtils
import app.util.ActivityStack
import com.google.gson.Gson
import app.util.LoadingHelper
import app.util.MoneyFormatter
import app.util.ToastUtil
import app.util.clickWithTrigger
import java.io.ByteArrayOutputStream

/**
 * Holds two parallel sets of state, one per tab: a has-flag and a server path for each picture
 * slot, plus the text fields. submitStoreAuth only reads the set for the current ownerType.
 */
class StoreAuthenAct : BaseActivity<ActStoreAuthenBinding, StoreAuthenVM>() {
    /**
     * Built in showCategoryPicker and kept so the confirm button in its custom layout can reach it
     * and onDestroy can dismiss it.
     */
    var pickerDialog: OptionsPickerView<Any>? = null
    /**
     * A new instance is created by each openImageCropper call. onActivityResult forwards results
     * to whichever instance was made last.
     */
    var imageCropper: CropHelper? = null
    /**
     * Set when the slot 8 upload succeeds or when fillMerchantInfo preloads tab "1". It is the
     * last check for tab "1" in submitStoreAuth.
     */
    private var hasSettleAuth = false
    /**
     * Tab "0" license flag. It turns true only when license recognition succeeds, not when the
     * upload alone finishes, and goes false on an upload failure for slot 0 or on licenseFailed
     * while tab "0" is current.
     */
    private var hasLicense = false
    /**
     * Tab "0" inside-store flag, set by a slot 2 upload reply and cleared when that upload fails.
     */
    private var hasStoreInside = false
    /**
     * Tab "0" door flag, set by a slot 1 upload reply and cleared when that upload fails.
     */
    private var hasStoreDoor = false
    /**
     * Session token read in initView. Every view model call passes it, so it must be set before
     * any upload, recognition or submit path runs.
     */
    lateinit var mToken: String
    /**
     * Slot code shared by the pick, upload and reply code. For tab "0": 0 license, 1 door, 2
     * inside. For tab "1": 3 license, 4 ID front, 5 ID back, 6 door, 7 inside, 8 the EMPOWER
     * picture. The upload reply carries no slot, so whatever value is here when the reply arrives
     * decides where the path goes.
     */
    var photoType = 0
    /**
     * Set only by successful front recognition or by the preload. Cleared on a slot 4 upload
     * failure and on frontFailed.
     */
    private var hasLegalFront = false
    /**
     * Set only when back recognition yields a validity range containing a dash, or by the preload.
     */
    private var hasLegalBack = false
    /**
     * Tab "1" license flag. It is handled like hasLicense, but the license observers pick it when
     * ownerType is "1".
     */
    private var hasLicenseOther = false
    /**
     * Tab "1" inside-store flag for slot 7.
     */
    private var hasStoreInsideOther = false
    /**
     * Tab "1" door flag for slot 6.
     */
    private var hasStoreDoorOther = false
    /**
     * Start and end of the legal person's ID validity, as digit strings once the dots are
     * stripped. They are sent with the tab "1" request and reset together on every back-side
     * failure.
     */
    private var validStart = ""
    private var validEnd = ""
    /**
     * Server paths returned by the uploads for ID front and back (slots 4 and 5). The same path is
     * also the input to scanIDCard.
     */
    private var crpAboveImg = ""
    private var crpBelowImg = ""
    /**
     * Remaining tab "1" paths: license (3), door (6), inside (7) and the EMPOWER picture (8). Each
     * is filled by the upload observer and emptied when that slot fails.
     */
    private var otherLicenseImg = ""
    private var otherDoorImg = ""
    private var otherPlaceImg = ""
    private var nonCrpSettleImg = ""

    /**
     * Category code of the picked MCC entry, or of the preloaded record. Submit does not check
     * this value; it checks only the label shown in tv_type or tv_type_o.
     */
    private var mccCode = ""
    /**
     * 1 means front and 2 means back. When IDCardActivity returns, this value picks the image
     * view, the new photoType and, in delayedBack, the UploadType. It is also sent in the launch
     * intent. This class sets only its initial value.
     */
    var cardType = 1
    /**
     * Category entries for the picker. Each non-empty mccList emission replaces them.
     */
    private val mPickData: ArrayList<MCCData> = ArrayList()

    /**
     * Handles the reply from IDCardActivity. Only resultCode 200 counts: the returned "image_path"
     * file is shown at once, and the upload is left to the delayedBack observer.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        val resultCode = result.resultCode
        var imagePath: String? = null
        if (data != null) {
            // Without a data intent the local path stays null; orEmpty below then stores an empty
            // string in the field.
            imagePath = data.getStringExtra("image_path")
        }
        if (resultCode == 200) {
            // The qualified name targets the activity field rather than the local of the same
            // name, so the delayedBack observer later decodes this file.
            this@StoreAuthenAct.imagePath = imagePath.orEmpty()
            if (cardType == 1) {
                findViewById<ImageView>(R.id.iv_front).setImageBitmap(
                    BitmapFactory.decodeFile(imagePath)
                )
                // Setting slot 4 before the upload makes the uploadedImgPath observer send the
                // reply to scanIDCard with "FRONT".
                photoType = 4
                // The upload is not done inline; it runs in the delayedBack observer once
                // delayBack2(300) fires.
                viewModel?.delayBack2(300)
            } else if (cardType == 2) {
                findViewById<ImageView>(R.id.iv_other_side).setImageBitmap(
                    BitmapFactory.decodeFile(imagePath)
                )
                // Slot 5 makes the upload reply go to scanIDCard with "BACK".
                photoType = 5
                viewModel?.delayBack2(300)
            }
        }
    }


    /**
     * Wires every view model stream to the UI. Loading is shown when an upload starts and
     * dismissed by whichever observer ends that chain: the upload observer for plain pictures, the
     * recognition observers for licenses and IDs, or a failure observer.
     */
    override fun startObserve() {
        viewModel?.mccList?.observe(this) { mccList: List<MCCData> ->
            if (mccList.size > 0) {
                mPickData.clear()
                mPickData.addAll(mccList)
            }
        }
        // Fires after delayBack2 on the IDCardActivity route. It re-encodes imagePath the same way
        // choosePhoto does, and cardType chooses the front or back UploadType.
        viewModel?.delayedBack?.observe(this) {
            if (it) {
                LoadingHelper.getInstance()?.showLoading(this@StoreAuthenAct)
                // BitmapFactory.decodeFile returns null for a file it cannot decode, and the
                // compress call below would then throw.
                val bitmap = BitmapFactory.decodeFile(imagePath)
                val baos = ByteArrayOutputStream()

                // JPEG quality 80. The MD5 is taken over these exact bytes, so the hash and the
                // base64 payload describe the same data.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                val bytes = baos.toByteArray()
                val base64Img = Base64.encodeToString(bytes, Base64.DEFAULT)
                if (cardType == 1) {
                    viewModel?.uploadImg(
                        mToken,
                        "jpg",
                        UploadType.IDFRONT.getData(),
                        base64Img,
                        Md5Utils.md5Byte(bytes)
                    )
                } else if (cardType == 2) {
                    viewModel?.uploadImg(
                        mToken,
                        "jpg",
                        UploadType.IDBACK.getData(),
                        base64Img,
                        Md5Utils.md5Byte(bytes)
                    )
                }
            }
        }
        // Routes each upload reply by the current photoType. Slots 0 and 3 go on to license
        // recognition and slots 4 and 5 to ID recognition, so loading stays up for them. The other
        // slots set their flag and end loading here. An empty path is ignored, and nothing is
        // dismissed in that case.
        viewModel?.uploadedImgPath?.observe(this) {
            if (StringUtils.isNotEmpty(it)) {
                when (photoType) {
                    0 -> {
                        // Slot 0 does not set hasLicense here; licenseResult sets it once
                        // recognition answers.
                        viewModel?.scanLicense(mToken, it)
                        myLicenseImg = it
                    }

                    1 -> {
                        // Plain picture slots are complete once the path is stored, so loading
                        // ends here.
                        hasStoreDoor = true
                        myDoorImg = it
                        LoadingHelper.getInstance()?.dismissDialog()
                    }

                    2 -> {
                        hasStoreInside = true
                        myPlaceImg = it
                        LoadingHelper.getInstance()?.dismissDialog()
                    }

                    3 -> {
                        // Slot 3 likewise leaves hasLicenseOther to licenseResult.
                        viewModel?.scanLicense(mToken, it)
                        otherLicenseImg = it
                    }

                    4 -> {
                        crpAboveImg = it
                        // scanIDCard receives the path just returned, with the side given as
                        // "FRONT"; frontResult or frontFailed will end loading.
                        viewModel?.scanIDCard(mToken, "FRONT", it)
                    }

                    5 -> {
                        crpBelowImg = it
                        // The back side goes through the same scan with "BACK"; backResult or
                        // backFailed ends loading.
                        viewModel?.scanIDCard(mToken, "BACK", it)
                    }

                    6 -> {
                        hasStoreDoorOther = true
                        otherDoorImg = it
                        LoadingHelper.getInstance()?.dismissDialog()
                    }

                    7 -> {
                        hasStoreInsideOther = true
                        otherPlaceImg = it
                        LoadingHelper.getInstance()?.dismissDialog()
                    }

                    8 -> {
                        // Slot 8 holds the EMPOWER picture of tab "1", whose flag is the last
                        // check in the tab "1" submit.
                        hasSettleAuth = true
                        nonCrpSettleImg = it
                        LoadingHelper.getInstance()?.dismissDialog()
                    }
                }
            }
        }
        // Undoes the slot named by photoType. The flag goes false and the stored path empties. For
        // the license and ID-front slots, the text fields that recognition would have filled are
        // blanked too.
        viewModel?.uploadFailed?.observe(this) {
            if (it) {
                LoadingHelper.getInstance()?.dismissDialog()
                when (photoType) {
                    0 -> {
                        hasLicense = false
                        findViewById<EditText>(R.id.et_store_name).setText("")
                        findViewById<EditText>(R.id.et_code).setText("")
                        findViewById<EditText>(R.id.et_operator).setText("")
                        myLicenseImg = ""
                    }

                    1 -> {
                        hasStoreDoor = false
                        myDoorImg = ""
                    }

                    2 -> {
                        hasStoreInside = false
                        myPlaceImg = ""
                    }

                    3 -> {
                        hasLicenseOther = false
                        findViewById<EditText>(R.id.et_store_name_o).setText("")
                        findViewById<EditText>(R.id.et_code_o).setText("")
                        findViewById<EditText>(R.id.et_operator_o).setText("")
                        otherLicenseImg = ""
                    }

                    4 -> {
                        hasLegalFront = false
                        findViewById<EditText>(R.id.et_name_o).setText("")
                        findViewById<EditText>(R.id.et_id_card_o).setText("")
                        crpAboveImg = ""
                    }

                    5 -> {
                        hasLegalBack = false
                        validStart = ""
                        validEnd = ""
                        crpBelowImg = ""
                    }

                    6 -> {
                        hasStoreDoorOther = false
                        otherDoorImg = ""
                    }

                    7 -> {
                        hasStoreInsideOther = false
                        otherPlaceImg = ""
                    }

                    8 -> {
                        hasSettleAuth = false
                        nonCrpSettleImg = ""
                    }
                }
            }
        }
        // Front recognition failed after a good upload. It clears the same state as an upload
        // failure for slot 4 and ends loading.
        viewModel?.frontFailed?.observe(this) {
            if (it) {
                hasLegalFront = false
                findViewById<EditText>(R.id.et_name_o).setText("")
                findViewById<EditText>(R.id.et_id_card_o).setText("")
                crpAboveImg = ""
                LoadingHelper.getInstance()?.dismissDialog()
            }
        }
        // Back recognition failed. Both validity dates and the back path are cleared together with
        // the flag.
        viewModel?.backFailed?.observe(this) {
            if (it) {
                hasLegalBack = false
                validStart = ""
                validEnd = ""
                crpBelowImg = ""
                LoadingHelper.getInstance()?.dismissDialog()
            }
        }
        // Front recognition fills the name and ID number and makes the name field editable. The
        // enabled state of the ID number field is not touched here.
        viewModel?.frontResult?.observe(this) { data: IDOCRFrontResultData ->
            hasLegalFront = true
            findViewById<EditText>(R.id.et_name_o).setText(data.name)
            findViewById<EditText>(R.id.et_id_card_o).setText(data.idNum)
            findViewById<EditText>(R.id.et_name_o).isEnabled = true
            findViewById<EditText>(R.id.et_name_o).isFocusableInTouchMode = true
            LoadingHelper.getInstance()?.dismissDialog()
        }
        viewModel?.backResult?.observe(this) { data: IDOCRBackResultData ->
            LoadingHelper.getInstance()?.dismissDialog()
            // The range must contain a dash. Example: "aaaa.bb.cc-dddd.ee.ff" splits into two
            // parts, and removing every dot gives validStart "aaaabbcc" and validEnd "ddddeeff".
            // Only the first two parts are read, so anything after a second dash is dropped.
            if (!StringUtils.isEmpty(data.validDate) && data.validDate
                    .contains("-")
            ) {
                hasLegalBack = true
                // When the end part equals the literal "长期", it is replaced by the fixed
                // eight-digit value below instead of being stripped.
                validStart = data.validDate.split("-")[0].replace(Regex("\\."), "")
                validEnd =
                    if (data.validDate.split("-")[1] == "长期") "20991231"
                    else data.validDate.split("-")[1].replace(Regex("\\."), "")
            } else {
                // A range without a dash counts as a failure. crpBelowImg is cleared too, so the
                // back picture must be taken again.
                validStart = ""
                validEnd = ""
                crpBelowImg = ""
                hasLegalBack = false
                ToastUtil.log("识别图片失败，请稍后重试")
            }
        }
        // The tab is chosen by ownerType at the moment the failure arrives, not by photoType, and
        // loading ends in both branches.
        viewModel?.licenseFailed?.observe(this) {
            if (ownerType == "0") {
                hasLicense = false
                findViewById<EditText>(R.id.et_store_name).setText("")
                findViewById<EditText>(R.id.et_code).setText("")
                findViewById<EditText>(R.id.et_operator).setText("")
                myLicenseImg = ""
            } else {
                hasLicenseOther = false
                findViewById<EditText>(R.id.et_store_name_o).setText("")
                findViewById<EditText>(R.id.et_code_o).setText("")
                findViewById<EditText>(R.id.et_operator_o).setText("")
                otherLicenseImg = ""
            }
            LoadingHelper.getInstance()?.dismissDialog()
        }
        // Success fills the store name, registration number and operator name on the current tab
        // and makes those three fields editable, so the user can correct what recognition read.
        viewModel?.licenseResult?.observe(this) { data: LicenseOCRData ->
            LoadingHelper.getInstance()?.dismissDialog()
            if (ownerType == "0") {
                hasLicense = true
                findViewById<EditText>(R.id.et_store_name).setText(data.name)
                findViewById<EditText>(R.id.et_code).setText(data.regNum)
                findViewById<EditText>(R.id.et_operator).setText(data.personName)
                findViewById<EditText>(R.id.et_store_name).setEnabled(true)
                findViewById<EditText>(R.id.et_store_name).setFocusableInTouchMode(true)
                findViewById<EditText>(R.id.et_code).setEnabled(true)
                findViewById<EditText>(R.id.et_code).setFocusableInTouchMode(true)
                findViewById<EditText>(R.id.et_operator).setEnabled(true)
                findViewById<EditText>(R.id.et_operator).setFocusableInTouchMode(true)
            } else {
                hasLicenseOther = true
                findViewById<EditText>(R.id.et_store_name_o).setText(data.name)
                findViewById<EditText>(R.id.et_code_o).setText(data.regNum)
                findViewById<EditText>(R.id.et_operator_o).setText(data.personName)
                findViewById<EditText>(R.id.et_store_name_o).setEnabled(true)
                findViewById<EditText>(R.id.et_store_name_o).setFocusableInTouchMode(true)
                findViewById<EditText>(R.id.et_code_o).setEnabled(true)
                findViewById<EditText>(R.id.et_code_o).setFocusableInTouchMode(true)
                findViewById<EditText>(R.id.et_operator_o).setEnabled(true)
                findViewById<EditText>(R.id.et_operator_o).setFocusableInTouchMode(true)
            }
        }
        viewModel?.storeAuthenSuccess?.observe(this) {
            if (it) {
                //认证成功：页面栈中已有EnterCerAct则回传结果，否则打开它，随后关闭当前页
                if (ActivityStack.containsActivity(EnterCerAct::class.java)) {
                    // The result reaches the caller only if it is set before this activity
                    // finishes, which is why it comes before finishTop.
                    setResult(200, Intent())
                } else {
                    startActivity(Intent(this, EnterCerAct::class.java))
                }
                ActivityStack.finishTop()
            }
        }


    }

    /**
     * Gallery route for the ID slots: 1 for front and 2 for back, as chosen in
     * onPhotoDialogClicked. The cropper picks the image itself and reports through the callback.
     * onActivityResult must keep forwarding to imageCropper for this flow to finish.
     */
    private fun openImageCropper(type: Int) {
        // 创建裁剪器实例
        imageCropper = CropHelper(
            this,
            type,
            object : CropHelper.CropCallback {
                // The cropped uri is not used here. compressImage works on
                // ImageCachePaths.imageFile and passes the same type on.
                override fun onCropped(uri: Uri) {
                    //裁剪成功后先压缩图片
                    compressImage(type)
                }

                // Errors only show a toast. No loading was started on this route, so there is
                // nothing to dismiss.
                override fun onError(error: String?) {
                    ToastUtil.log(error ?: "图片处理失败")
                }
            }
        )
        imageCropper?.pickImageAndCrop()
    }


    /**
     * Validates the current tab in a fixed order and stops at the first gap with a toast, so each
     * tap shows one message. Tab "0" sends its three paths. Tab "1" also needs both ID sides, the
     * legal person's name and number, and the EMPOWER picture. Any other ownerType sends nothing.
     */
    private fun submitStoreAuth() {
        if (ownerType == "0") {
            if (!hasLicense) {
                ToastUtil.log("请上传营业执照")
                return
            }
            // The text checks follow the license flag because recognition fills these fields; the
            // user may still edit or clear them afterwards.
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_store_name).text)) {
                ToastUtil.log("请输入店铺名称")
                return
            }
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_code).text)) {
                ToastUtil.log("请输入执照编号")
                return
            }
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_operator).text)) {
                ToastUtil.log("请输入经营者姓名")
                return
            }
            // The category is checked through its label. mccCode itself is not validated.
            if (StringUtils.isEmpty(findViewById<TextView>(R.id.tv_type).text)) {
                ToastUtil.log("请选择经营类别")
                return
            }
            if (!hasStoreDoor) {
                ToastUtil.log("请上传店铺门头照")
                return
            }
            if (!hasStoreInside) {
                ToastUtil.log("请上传店铺内照")
                return
            }
            // Sends the text as typed, not the recognition output, so the user's edits are what
            // the server gets.
            viewModel?.storeAuthenMy(
                mToken,
                ownerType,
                mccCode,
                findViewById<EditText>(R.id.et_code).text.toString(),
                myLicenseImg,
                myDoorImg,
                myPlaceImg,
                findViewById<EditText>(R.id.et_store_name).text.toString(),
                findViewById<EditText>(R.id.et_operator).text.toString()
            )
            return
        } else if (ownerType == "1") {
            if (!hasLicenseOther) {
                ToastUtil.log("请上传营业执照")
                return
            }
            // The ID sides are checked before the text fields, so missing pictures are reported
            // first.
            if (!hasLegalFront) {
                ToastUtil.log("请上传法人身份证正面照")
                return
            }
            if (!hasLegalBack) {
                ToastUtil.log("请上传法人身份证反面照")
                return
            }
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_store_name_o).text)) {
                ToastUtil.log("请输入店铺名称")
                return
            }
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_code_o).text)) {
                ToastUtil.log("请输入执照编号")
                return
            }
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_operator_o).text)) {
                ToastUtil.log("请输入经营者姓名")
                return
            }
            if (StringUtils.isEmpty(findViewById<TextView>(R.id.tv_type_o).text)) {
                ToastUtil.log("请选择经营类别")
                return
            }
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_name_o).text)) {
                ToastUtil.log("请填写法人姓名")
                return
            }
            if (StringUtils.isEmpty(findViewById<EditText>(R.id.et_id_card_o).text)) {
                ToastUtil.log("请填写法人身份证号")
                return
            }
            if (!hasStoreDoorOther) {
                ToastUtil.log("请上传店铺门头照")
                return
            }
            if (!hasStoreInsideOther) {
                ToastUtil.log("请上传店铺内照")
                return
            }
            if (!hasSettleAuth) {
                ToastUtil.log("请上传结算授权书")
                return
            }

            // validStart and validEnd are the digit strings from back recognition or the preload.
            // The ID number and name come from the editable fields.
            viewModel?.storeAuthenOther(
                mToken,
                ownerType,
                mccCode,
                findViewById<EditText>(R.id.et_code_o).text.toString(),
                otherLicenseImg,
                findViewById<EditText>(R.id.et_id_card_o).text.toString(),
                findViewById<EditText>(R.id.et_name_o).text.toString(),
                validStart,
                validEnd,
                crpAboveImg,
                crpBelowImg,
                otherDoorImg,
                otherPlaceImg,
                nonCrpSettleImg,
                findViewById<EditText>(R.id.et_store_name_o).text.toString(),
                findViewById<EditText>(R.id.et_operator_o).text.toString(),
            )
            return
        }
    }


    /**
     * Preloads a record decoded from the "json" extra. It selects the tab from data.ownerType,
     * shows the Url images through Glide, and stores the plain image fields for submission. It
     * sets every flag of that tab true, so a submit works without new uploads. An ownerType other
     * than "0" or "1" only sets mccCode.
     */
    private fun fillMerchantInfo() {
        // 根据商户信息回显数据
        merchantData?.let { data ->
            mccCode = data.mccCode.orEmpty()
            // 根据ownerType选择对应的tab并回显
            when (data.ownerType) {
                "0" -> {
                    // The tab is switched the same way onMyTypeClicked does it, without the early
                    // return or the scroll.
                    ownerType = "0"
                    findViewById<androidx.constraintlayout.widget.Group>(R.id.group_my).visibility = View.VISIBLE
                    findViewById<androidx.constraintlayout.widget.Group>(R.id.group_other).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_my).setImageResource(R.mipmap.icon_atc_selected)
                    findViewById<ImageView>(R.id.iv_other).setImageResource(R.mipmap.icon_unselect_blue)
                    findViewById<androidx.constraintlayout.widget.Group>(R.id.group_my).visibility = View.VISIBLE
                    findViewById<androidx.constraintlayout.widget.Group>(R.id.group_other).visibility = View.GONE
                    findViewById<EditText>(R.id.et_store_name).setEnabled(true)
                    findViewById<EditText>(R.id.et_store_name).setFocusableInTouchMode(true)
                    findViewById<EditText>(R.id.et_code).setEnabled(true)
                    findViewById<EditText>(R.id.et_code).setFocusableInTouchMode(true)
                    findViewById<EditText>(R.id.et_operator).setEnabled(true)
                    findViewById<EditText>(R.id.et_operator).setFocusableInTouchMode(true)
                    // 回显图片
                    Glide.with(this).load(data.bizLicenseImgUrl).into(findViewById<ImageView>(R.id.iv_license))
                    Glide.with(this).load(data.bizDoorImgUrl).into(findViewById<ImageView>(R.id.iv_store))
                    Glide.with(this).load(data.bizPlaceImgUrl).into(findViewById<ImageView>(R.id.iv_store_in))
                    // The plain fields, not the Url ones, become the paths that storeAuthenMy
                    // sends.
                    myLicenseImg = data.bizLicenseImg.orEmpty()
                    myDoorImg = data.bizDoorImg.orEmpty()
                    myPlaceImg = data.bizPlaceImg.orEmpty()
                    // 回显文字
                    findViewById<EditText>(R.id.et_store_name).setText(data.merShortName)
                    findViewById<EditText>(R.id.et_code).setText(data.businessLicenseNo)
                    // The manager name, legal person name and ID number arrive encrypted. They are
                    // decrypted with Constants.getPrimaryKey() before they are shown.
                    findViewById<EditText>(R.id.et_operator).setText(CipherUtil.decrypt(Constants.getPrimaryKey(), data.actualManagerName))
                    findViewById<TextView>(R.id.tv_type).setText(data.mccCodeDesc)
                    // The flags go true because the paths above came from the earlier record, so
                    // no upload is needed for them.
                    hasLicense = true
                    hasStoreInside = true
                    hasStoreDoor = true
                }

                "1" -> {
                    // Tab "1" also unlocks the legal person name field, which frontResult would
                    // otherwise unlock.
                    ownerType = "1"
                    findViewById<androidx.constraintlayout.widget.Group>(R.id.group_my).visibility = View.GONE
                    findViewById<androidx.constraintlayout.widget.Group>(R.id.group_other).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_my).setImageResource(R.mipmap.icon_unselect_blue)
                    findViewById<ImageView>(R.id.iv_other).setImageResource(R.mipmap.icon_atc_selected)
                    findViewById<androidx.constraintlayout.widget.Group>(R.id.group_my).visibility = View.GONE
                    findViewById<androidx.constraintlayout.widget.Group>(R.id.group_other).visibility = View.VISIBLE
                    findViewById<EditText>(R.id.et_store_name_o).setEnabled(true)
                    findViewById<EditText>(R.id.et_store_name_o).setFocusableInTouchMode(true)
                    findViewById<EditText>(R.id.et_code_o).setEnabled(true)
                    findViewById<EditText>(R.id.et_code_o).setFocusableInTouchMode(true)
                    findViewById<EditText>(R.id.et_operator_o).setEnabled(true)
                    findViewById<EditText>(R.id.et_operator_o).setFocusableInTouchMode(true)
                    findViewById<EditText>(R.id.et_name_o).setEnabled(true)
                    findViewById<EditText>(R.id.et_name_o).setFocusableInTouchMode(true)
                    // 回显图片
                    Glide.with(this).load(data.bizLicenseImgUrl).into(findViewById<ImageView>(R.id.iv_license_o))
                    Glide.with(this).load(data.crpAboveImgUrl).into(findViewById<ImageView>(R.id.iv_front))
                    Glide.with(this).load(data.crpBelowImgUrl).into(findViewById<ImageView>(R.id.iv_other_side))
                    Glide.with(this).load(data.bizDoorImgUrl).into(findViewById<ImageView>(R.id.iv_store_o))
                    Glide.with(this).load(data.bizPlaceImgUrl).into(findViewById<ImageView>(R.id.iv_store_in_o))
                    Glide.with(this).load(data.nonCrpSettleProImgUrl).into(findViewById<ImageView>(R.id.iv_empower_in_o))
                    // As on tab "0", the plain fields feed the paths that storeAuthenOther sends.
                    crpAboveImg = data.crpAboveImg.orEmpty()
                    crpBelowImg = data.crpBelowImg.orEmpty()
                    otherLicenseImg = data.bizLicenseImg.orEmpty()
                    otherDoorImg = data.bizDoorImg.orEmpty()
                    otherPlaceImg = data.bizPlaceImg.orEmpty()
                    nonCrpSettleImg = data.nonCrpSettleProImg.orEmpty()
                    // The dates are kept exactly as received. Unlike in backResult, no dots are
                    // stripped here.
                    validStart = data.pidBeginDate.orEmpty()
                    validEnd = data.pidEndDate.orEmpty()
                    hasLegalFront = true
                    hasLegalBack = true
                    hasLicenseOther = true
                    hasStoreInsideOther = true
                    hasStoreDoorOther = true
                    hasSettleAuth = true
                    // 回显文字
                    findViewById<EditText>(R.id.et_store_name_o).setText(data.merShortName)
                    findViewById<EditText>(R.id.et_code_o).setText(data.businessLicenseNo)
                    findViewById<EditText>(R.id.et_operator_o).setText(CipherUtil.decrypt(Constants.getPrimaryKey(), data.actualManagerName))
                    findViewById<TextView>(R.id.tv_type_o).setText(data.mccCodeDesc)
                    findViewById<EditText>(R.id.et_name_o).setText(CipherUtil.decrypt(Constants.getPrimaryKey(), data.legalPersonName))
                    findViewById<EditText>(R.id.et_id_card_o).setText(CipherUtil.decrypt(Constants.getPrimaryKey(), data.legalIdCardNo))
                }
            }
        }
    }

    /**
     * Binds the tab "0" slots. Each tap asks for camera and storage permissions. The callback
     * names carry the digits 0, 1 and 2, the photoType codes whose pictures choosePhoto shows in
     * iv_license, iv_store and iv_store_in.
     */
    private fun dealMyClick() {
        findViewById<View>(R.id.view_license).clickWithTrigger {
            PermissionRequester.request2(
                this@StoreAuthenAct,
                MyClickMode0GrantCallback(this@StoreAuthenAct),
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
        findViewById<ImageView>(R.id.iv_store).clickWithTrigger {
            PermissionRequester.request2(
                this@StoreAuthenAct,
                MyClickMode1GrantCallback(this@StoreAuthenAct),
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
        findViewById<ImageView>(R.id.iv_store_in).clickWithTrigger {
            PermissionRequester.request2(
                this@StoreAuthenAct,
                MyClickMode2GrantCallback(this@StoreAuthenAct),
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
    }

    /**
     * Binds the tab "1" slots the same way. The callback names carry the digits 3 to 8, and each
     * tapped view is the image view that choosePhoto fills for that photoType.
     */
    private fun dealOtherClick() {
        findViewById<ImageView>(R.id.iv_license_o).clickWithTrigger {
            PermissionRequester.request2(
                this@StoreAuthenAct,
                OtherClickMode3GrantCallback(this@StoreAuthenAct),
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
        findViewById<ImageView>(R.id.iv_front).clickWithTrigger {
            PermissionRequester.request2(
                this@StoreAuthenAct,
                OtherClickMode4GrantCallback(this@StoreAuthenAct),
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
        findViewById<ImageView>(R.id.iv_other_side).clickWithTrigger {
            PermissionRequester.request2(
                this@StoreAuthenAct,
                OtherClickMode5GrantCallback(this@StoreAuthenAct),
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
        findViewById<ImageView>(R.id.iv_store_o).clickWithTrigger {
            PermissionRequester.request2(
                this@StoreAuthenAct,
                OtherClickMode6GrantCallback(this@StoreAuthenAct),
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
        findViewById<ImageView>(R.id.iv_store_in_o).clickWithTrigger {
            PermissionRequester.request2(
                this@StoreAuthenAct,
                OtherClickMode7GrantCallback(this@StoreAuthenAct),
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
        findViewById<ImageView>(R.id.iv_empower_in_o).clickWithTrigger {
            PermissionRequester.request2(
                this@StoreAuthenAct,
                OtherClickMode8GrantCallback(this@StoreAuthenAct),
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        }
    }

    /**
     * Only hides the keyboard for all eight inputs on both tabs; their text is kept. It runs
     * before the category picker opens and on each tab switch.
     */
    private fun clearInputs() {
        MoneyFormatter.hideKeyboard(findViewById<EditText>(R.id.et_store_name))
        MoneyFormatter.hideKeyboard(findViewById<EditText>(R.id.et_code))
        MoneyFormatter.hideKeyboard(findViewById<EditText>(R.id.et_operator))
        MoneyFormatter.hideKeyboard(findViewById<EditText>(R.id.et_store_name_o))
        MoneyFormatter.hideKeyboard(findViewById<EditText>(R.id.et_code_o))
        MoneyFormatter.hideKeyboard(findViewById<EditText>(R.id.et_operator_o))
        MoneyFormatter.hideKeyboard(findViewById<EditText>(R.id.et_name_o))
        MoneyFormatter.hideKeyboard(findViewById<EditText>(R.id.et_id_card_o))
    }

    /**
     * type 0 opens the camera and type 1 the compressed gallery; any other type does nothing. Both
     * routes show the picture in the slot's image view and upload it with the UploadType that
     * matches photoType.
     */
    private fun choosePhoto(type: Int) {
        if (type == 0) {
            PictureHelper.openCamera2(this, object : PictureCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first result is used. A null or empty list ends without starting
                    // loading.
                    if (result != null && result.size > 0 && result[0] != null) {
                        val media = result[0]
                        // The compressed file is used when present. Both properties go through !!,
                        // so a null path throws NullPointerException here.
                        val path = if (media.isCompressed) media.compressPath!! else media.path!!
                        // An empty path skips both loading and upload.
                        if (StringUtils.isNotEmpty(path)) {
                            imagePath = path
                            // Loading stays up until the upload chain ends in one of the observers
                            // in startObserve.
                            LoadingHelper.getInstance()?.showLoading(this@StoreAuthenAct)
                            val bitmap = BitmapFactory.decodeFile(imagePath)
                            val baos = ByteArrayOutputStream()

                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                            val bytes = baos.toByteArray()
                            val base64Img = Base64.encodeToString(bytes, Base64.DEFAULT)
                            // Slots 0 and 3 both send LICENSE, 1 and 6 send STOREOUT, and 2 and 7
                            // send STOREIN. Between the tabs only the image view differs; the
                            // reply observer tells them apart by photoType.
                            when (photoType) {
                                0 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_license))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.LICENSE.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                1 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_store))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.STOREOUT.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                2 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_store_in))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.STOREIN.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                3 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_license_o))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.LICENSE.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                4 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_front))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.IDFRONT.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                5 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_other_side))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.IDBACK.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                6 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_store_o))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.STOREOUT.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                7 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_store_in_o))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.STOREIN.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                8 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_empower_in_o))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.EMPOWER.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }
                            }
                        }
                    }
                }
            })
        } else if (type == 1) {
            // Gallery branch. From here on it repeats the camera branch step for step and slot for
            // slot.
            PictureHelper.openCompressedGallery(this, object : PictureCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.size > 0 && result[0] != null) {
                        val media = result[0]
                        val path = if (media.isCompressed) media.compressPath!! else media.path!!
                        if (StringUtils.isNotEmpty(path)) {
                            imagePath = path
                            LoadingHelper.getInstance()?.showLoading(this@StoreAuthenAct)
                            // As in the camera branch, a file that cannot be decoded gives a null
                            // bitmap, and compress below would throw.
                            val bitmap = BitmapFactory.decodeFile(imagePath)
                            val baos = ByteArrayOutputStream()

                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                            val bytes = baos.toByteArray()
                            val base64Img = Base64.encodeToString(bytes, Base64.DEFAULT)
                            when (photoType) {
                                0 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_license))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.LICENSE.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                1 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_store))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.STOREOUT.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                2 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_store_in))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.STOREIN.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                3 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_license_o))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.LICENSE.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                4 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_front))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.IDFRONT.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                5 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_other_side))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.IDBACK.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                6 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_store_o))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.STOREOUT.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                7 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_store_in_o))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.STOREIN.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }

                                8 -> {
                                    Glide.with(this@StoreAuthenAct).load(path)
                                        .into(findViewById<ImageView>(R.id.iv_empower_in_o))
                                    viewModel?.uploadImg(
                                        mToken,
                                        "jpg",
                                        UploadType.EMPOWER.getData(),
                                        base64Img,
                                        Md5Utils.md5Byte(bytes)
                                    )
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Compresses the cropped file at ImageCachePaths.imageFile with Luban. ignoreBy(10) leaves
     * files under 10 KB unchanged. Output names come from createImageFileName, and
     * ImageCompressCallback receives the source file, this activity and the slot type.
     */
    private fun compressImage(type: Int) {
        val cacheDir = ImageCachePaths.imageFile
        Luban.with(this)
            .load(cacheDir)
            .ignoreBy(10)
            .setQuality(30)
            .setRenameListener { filePath -> createImageFileName(filePath!!) }
            .setCompressListener(ImageCompressCallback(cacheDir, this, type))
            .launch()
    }

    /**
     * The suffix starts at the last dot of the file name, so "img.png" gives ".png", and a name
     * with no dot gets ".jpg". The rest of the name comes from DateUtils with the "CMP_" prefix.
     */
    private fun createImageFileName(filePath: String): String {
        // A dot counts only when it lies after the last slash. For "a.b/img", lastIndexOf(".") is
        // 1, which is not above lastIndexOf("/") at 3, so the index becomes -1 and the suffix is
        // ".jpg".
        val suffixIndex = filePath.lastIndexOf(".").takeIf { it > filePath.lastIndexOf("/") } ?: -1
        val fileSuffix = if (suffixIndex != -1) filePath.substring(suffixIndex) else ".jpg"
        return DateUtils.getCreateFileName("CMP_") + fileSuffix
    }


    /**
     * The dialog for choosing camera or gallery. Each showPhotoDialog call replaces it with a new
     * instance.
     */
    private var photoDialog: TDialog? = null

    /**
     * Builds a full-width bottom sheet (gravity 80 is Gravity.BOTTOM) that does not close on an
     * outside tap. Its three buttons go to onPhotoDialogClicked. The caller must set photoType,
     * and cardType for the ID slots, before calling, because the click handler reads them.
     */
    fun showPhotoDialog() {
        photoDialog = TDialog.Builder(supportFragmentManager)
            .setLayoutRes(R.layout.dialog_change_photo)
            .setScreenWidthAspect(this, 1.0f)
            .setGravity(80)
            .setCancelableOutside(false)
            .addOnClickListener(R.id.tv_camera, R.id.tv_photo, R.id.tv_cancle)
            .setOnViewClickListener { viewHolder: BindViewHolder, view: View, dialog: TDialog ->
                onPhotoDialogClicked(viewHolder, view, dialog)
            }
            .create()
        if (photoDialog!!.isAdded) {
            photoDialog?.dismiss()
        } else {
            photoDialog?.show()
        }
    }

    /**
     * Every button first dismisses the dialog. Camera sends the general slots to choosePhoto(0)
     * and opens IDCardActivity for slots 4 and 5. Gallery sends the general slots to
     * choosePhoto(1) and slots 4 and 5 to the cropper with 1 and 2. A photoType outside 0 to 8
     * only dismisses.
     */
    private fun onPhotoDialogClicked(viewHolder: BindViewHolder, view: View, dialog: TDialog) {
        val id = view.id
        if (id == R.id.tv_camera) {
            dialog.dismiss()
            when (photoType) {
                0, 1, 2, 3, 6, 7, 8 -> choosePhoto(0)
                // Both ID slots launch the same intent. The side travels as cardType in the extra,
                // and the reply handler reads cardType again to set photoType.
                4
                    -> resultLauncher.launch(
                    Intent(this, IDCardActivity::class.java).putExtra(
                        "com.gallerel.daonerpos.CardType",
                        cardType
                    )
                )

                5
                    -> resultLauncher.launch(
                    Intent(this, IDCardActivity::class.java).putExtra(
                        "com.gallerel.daonerpos.CardType",
                        cardType
                    )
                )
            }
        } else if (id == R.id.tv_photo) {
            dialog.dismiss()
            when (photoType) {
                0, 1, 2, 3, 6, 7, 8 -> choosePhoto(1)
                4 -> openImageCropper(1)
                5 -> openImageCropper(2)
            }
        } else if (id == R.id.tv_cancle) {
            dialog.dismiss()
        }
    }

    /**
     * Refuses to open until mccList has delivered entries. Only the first wheel is used: options1
     * indexes mPickData for both the label and mccCode. Example: picking the third entry gives
     * options1 = 2, so tv_type (tab "0") or tv_type_o (tab "1") shows the name of mPickData[2],
     * and mccCode becomes its code.
     */
    private fun showCategoryPicker() {
        if (mPickData.size <= 0) {
            ToastUtil.log("数据获取中，请稍后重试")
            return
        }
        pickerDialog = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            if (ownerType == "0") {
                findViewById<TextView>(R.id.tv_type).text =
                    mPickData[options1].getMccCdNm()
            } else if (ownerType == "1") {
                findViewById<TextView>(R.id.tv_type_o).text =
                    mPickData[options1].getMccCdNm()
            }
            // mccCode follows the same index as the label, so the two stay in step whichever tab
            // is current.
            mccCode = mPickData[options1].mccCode
        }
            .setLayoutRes(
                R.layout.layout_business_category_pickerview
            ) { view: View? ->
                view!!.findViewById<TextView>(R.id.tv_sure).setOnClickListener({ v: View? ->
                    pickerDialog!!.returnData()
                    // The dismiss comes after returnData, which passes the current wheel position
                    // to the listener above that writes the label and mccCode.
                    pickerDialog!!.dismiss()
                })
            }
            .isDialog(false)
            .setTextColorCenter(Color.parseColor("#0A0C1B"))
            .setTextColorOut(Color.parseColor("#9092A5"))
            .setDividerColor(Color.parseColor("#FFFFFF"))
            .setDividerType(WheelView.DividerType.FILL)
            .setItemVisibleCount(8)
            .setLineSpacingMultiplier(3.2f)
            .setContentTextSize(16)
            .setCyclic(false, false, false)
            .build()
        // toList hands over a copy, so a later mccList emission does not change a picker that is
        // already open.
        pickerDialog?.setPicker(mPickData.toList())
        pickerDialog?.show()
    }

    /**
     * Local file of the latest picked or captured picture. choosePhoto and the IDCardActivity
     * reply write it; choosePhoto and delayedBack decode it.
     */
    var imagePath = ""
    /**
     * Tab "0" paths, filled by uploads or the preload and sent by storeAuthenMy.
     */
    private var myLicenseImg = ""
    private var myDoorImg = ""
    private var myPlaceImg = ""

    /**
     * "0" shows group_my and "1" shows group_other. Submit, the license observers and the picker
     * all branch on this value. Each tab keeps its own fields, so switching tabs keeps what was
     * entered.
     */
    private var ownerType = "0"
    /**
     * Record decoded from the "json" extra. It stays null when the extra is absent or empty.
     */
    private var merchantData: BizMerchantQueryData? = null

    /**
     * Forwards activity results to the cropper so the pick-and-crop flow started by
     * openImageCropper can finish.
     */
    @RequiresApi(api = 19)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 将结果传递给ImageCropper处理
        imageCropper?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The picker is dismissed only when it is showing, and only then set to null.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (pickerDialog != null) {
            if (pickerDialog!!.isShowing()) {
                pickerDialog!!.dismiss()
                pickerDialog = null
            }
        }
    }

    /**
     * Runs in this order: preload from the "json" extra, read the token, route "upload" requests
     * to the image host, bind the clicks, then request the category list. An absent or empty extra
     * leaves every flag false.
     */
    override fun initView() {
        //根据传递过来的json数据回显页面数据
        val merchantDataJson = intent.getStringExtra("json").orEmpty()
        if (StringUtils.isNotEmpty(merchantDataJson)) {
            // Malformed JSON makes Gson throw here, before the token is read.
            merchantData = Gson().fromJson(
                merchantDataJson,
                BizMerchantQueryData::class.java
            )
            fillMerchantInfo()
        }

        // The default and orEmpty give an empty string instead of null, so lateinit mToken is
        // always set once this line runs.
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey(), "").orEmpty()
        //动态切换baseurl
        RetrofitUrlManager.getInstance().putDomain("upload", AppClient.BASE_URL_IMG)
        findViewById<TextView>(R.id.tv_title).setText("企业店铺认证")
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { this.onBackClicked(it) }
        findViewById<View>(R.id.view_my).setOnClickListener { this.onMyTypeClicked(it) }
        findViewById<View>(R.id.view_other).setOnClickListener { this.onOtherTypeClicked(it) }
        // Opening the category picker first hides the keyboard of every text input on both tabs.
        findViewById<View>(R.id.view_type).clickWithTrigger {
            clearInputs()
            showCategoryPicker()
        }
        findViewById<View>(R.id.view_type_o).clickWithTrigger {
            clearInputs()
            showCategoryPicker()
        }
        // The next buttons of both tabs call the same submit, which branches on ownerType.
        findViewById<TextView>(R.id.tv_next).clickWithTrigger {
            this.submitStoreAuth()
        }
        findViewById<TextView>(R.id.tv_next_o).clickWithTrigger {
            this.submitStoreAuth()
        }
        dealMyClick()
        dealOtherClick()
        // Requested last. The picker refuses to open until this list arrives.
        viewModel?.getMCC(mToken)
    }

    private fun onBackClicked(view: View) {
        ActivityStack.finishTop()
    }


    /**
     * Switches to tab "0" unless it is already current, hiding the keyboard and scrolling to the
     * top. The tab "1" fields and flags stay as they were.
     */
    private fun onMyTypeClicked(view: View) {
        if (ownerType == "0") {
            return
        }
        clearInputs()

        findViewById<NestedScrollView>(R.id.nes_root).scrollTo(0, 0)

        ownerType = "0"
        findViewById<androidx.constraintlayout.widget.Group>(R.id.group_my).visibility = View.VISIBLE
        findViewById<androidx.constraintlayout.widget.Group>(R.id.group_other).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_my).setImageResource(R.mipmap.icon_atc_selected)
        findViewById<ImageView>(R.id.iv_other).setImageResource(R.mipmap.icon_unselect_blue)

    }

    /**
     * Mirror of onMyTypeClicked for tab "1". Tab "0" state is kept.
     */
    private fun onOtherTypeClicked(view: View) {
        if (ownerType == "1") {
            return
        }
        clearInputs()

        findViewById<NestedScrollView>(R.id.nes_root).scrollTo(0, 0)

        ownerType = "1"
        findViewById<androidx.constraintlayout.widget.Group>(R.id.group_my).visibility = View.GONE
        findViewById<androidx.constraintlayout.widget.Group>(R.id.group_other).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_my).setImageResource(R.mipmap.icon_unselect_blue)
        findViewById<ImageView>(R.id.iv_other).setImageResource(R.mipmap.icon_atc_selected)
    }

    /**
     * The view model comes from StoreAuthenFac wrapped around a new StoreAuthenModel.
     */
    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return StoreAuthenFac(StoreAuthenModel())
    }

    override fun getViewModelClass(): Class<StoreAuthenVM> {
        return StoreAuthenVM::class.java
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.act_store_authen;
    }

}
