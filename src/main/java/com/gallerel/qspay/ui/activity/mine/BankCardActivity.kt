/*
 * Shows the merchant's default settlement bank card and lets the user go on to change it. The
 * token read from the key-value store in initView is passed to the view model's queryInfo on every
 * onResume. The observer of merchantInfo then fills in the bank name, the masked card number and
 * the bank icon, and keeps the masked legal person name. The change button passes that name to
 * RealNameTwoActivity with type 1, so it only acts after the first info has arrived.
 */
package com.gallerel.qspay.ui.activity.mine

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.media.KvStore
import com.gallerel.qspay.R
import com.gallerel.qspay.base.BaseActivity
import com.gallerel.qspay.databinding.ActivityBankCardBinding
import com.gallerel.qspay.factory.mine.BankCardFac
import com.gallerel.qspay.model.mine.BankCardModel
import com.gallerel.qspay.viewmodel.mine.BankCardVM
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.api.AppConfig
import app.util.ActivityStack
import app.util.clickWithTrigger
import app.media.BankIconUtil
import com.bumptech.glide.Glide
import res.ViewIds

class BankCardActivity : BaseActivity<ActivityBankCardBinding, BankCardVM>() {
    /**
     * Must be assigned by initView before onResume reads it; a missing token becomes an empty
     * string rather than null.
     */
    private lateinit var mToken: String
    private lateinit var mName: String
    fun onBackClick(view: View) {
        ActivityStack.finishTop()
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bank_card
    }

    override fun startObserve() {
        viewModel?.merchantInfo?.observe(this) {
            findViewById<TextView>(ViewIds.tv_bank_name).text=it.defaultMerchantSettle.bankName
            findViewById<TextView>(ViewIds.tv_bank_card).text=it.defaultMerchantSettle.bankCardNoMask
            // A null masked name is stored as an empty string, so once any info arrives the change
            // button works even without a name.
            mName=it.legalPersonNameMask?:""
           val url= BankIconUtil.getIconUrl(it.defaultMerchantSettle.bankName)
            Glide.with(this).load(url).into(findViewById<ImageView>(ViewIds.iv_bank))

        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.queryInfo(mToken)
    }


    override fun getViewModelClass(): Class<BankCardVM> {
        return BankCardVM::class.java
    }

    override fun createViewModelFactory(): ViewModelProvider.NewInstanceFactory {
        return BankCardFac(BankCardModel())
    }

    override fun initView() {
        mToken = KvStore.getOrCreateInstance().getDefaultStore().decodeString(AppConfig.tokenKey()) ?: ""
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener(::onBackClick)
        findViewById<TextView>(ViewIds.tv_title).text="我的银行卡"
        findViewById<QMUIRoundButton>(ViewIds.bt_change_bank).clickWithTrigger{
            if (::mName.isInitialized) startActivity(
                Intent(this, RealNameTwoActivity::class.java).putExtra("type",1).putExtra("name",mName)
            )
        }
    }

}
