package app.media

import android.net.Uri
import com.gallerel.mybase.retrofit.AppClient

object BankIconUtil {
    /** The logo of the bank named bankName, served by the image server under bank/. */
    fun getIconUrl(bankName: String?): String = AppClient.BASE_URL_IMG + "bank/" + Uri.encode(bankName ?: "") + ".png"
}
