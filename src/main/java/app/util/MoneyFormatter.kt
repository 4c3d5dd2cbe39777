/*
 * Groups stateless helpers for hiding the keyboard, masking names and phone numbers, formatting
 * decimals and amounts, converting dp to pixels and reading the app's version code.
 */
package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.regex.Pattern
import app.text.StringUtils

object MoneyFormatter {
    //隐藏虚拟键盘
    fun hideKeyboard(editText: EditText?) {
        if (editText == null) return
        editText.requestFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * 姓名星号1位保留
     * @param name
     */
    fun maskName(name: String): String {
        // An empty name gives "*" and one character is returned unchanged. Otherwise only the
        // second character is replaced, so "abc" becomes "a*c".
        if (StringUtils.isEmpty(name)) return "*"
        return if (name.length == 1)
            name
        else
            name.replaceRange(1,2,"*")
    }

    /**
     * 十进制末尾清零（除去小数末尾的0，防止小数点后面积累0）
     * @param s
     */
    fun trimZeros(s: String?): String {
        // "1.500" becomes "1.5". toPlainString keeps "100" from turning into the exponent form
        // 1E+2 that stripTrailingZeros alone would produce.
        return BigDecimal(s).stripTrailingZeros().toPlainString()
    }

    fun dpToPx(dp: Float): Float {
        // This uses the system display metrics, not those of a specific context.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
    }


    /**
     * 判断字符串是否是数字
     */
    fun isDigits(value: String?): Boolean {
        if (StringUtils.isEmpty(value)) return false
        // matches() needs the whole string to be digits. The empty string, which the pattern would
        // accept, is rejected earlier.
        val pattern = Pattern.compile("[0-9]*")
        val isNum = pattern.matcher(value!!)
        return isNum.matches()
    }

    /**
     * 手机号码或电话号码中间4位隐藏替换成*
     * @param mobile
     * @return string
     */
    fun maskPhone(mobile: String?): String {
        if (StringUtils.isEmpty(mobile)) return ""
        if (isDigits(mobile!!).not()) return mobile
        // Only 11-digit strings are masked: indices 3 to 6 are replaced, so "13812345678" becomes
        // "138****5678". Other lengths come back as they are.
        if (mobile.length !=11) return mobile
        val carr = mobile.toCharArray()
        carr[3] = '*'
        carr[4] = '*'
        carr[5] = '*'
        carr[6] = '*'
        return String(carr)
    }

    /**
     * 格式化价格，舍去第二位之后的小数
     */
    fun formatPrice(price: Double): String {
        val decimalFormat = DecimalFormat("0.00") //格式化小数，
        decimalFormat.isParseBigDecimal = true
        // DOWN truncates toward zero, so 1.239 gives "1.23" and -1.239 gives "-1.23".
        decimalFormat.roundingMode = RoundingMode.DOWN //模式 向下舍入
        return decimalFormat.format(price)
    }

    /**
     * 分转元
     * @param cent
     */
    fun centsToYuan(cent: Long): String {
        val oneHundRed = BigDecimal("100")
        val cs = BigDecimal(cent.toString())
        // Dividing by 100 is always exact for a long, and setScale pads to two places: 12345 gives
        // "123.45", 5 gives "0.05" and 100 gives "1.00".
        val ys = cs.divide(oneHundRed)
        val decimal = ys.setScale(2, RoundingMode.DOWN)
        return decimal.toString()
    }


    fun getVersionCode(context:Context):Int{
        var versionCode=0
        val packageManager = context.packageManager
        try {
            val packageInfo= packageManager.getPackageInfo(context.packageName,0)
            // longVersionCode exists from API 28 on. toInt keeps its low 32 bits. If the package
            // lookup fails, the method returns 0.
            versionCode= if (Build.VERSION.SDK_INT<Build.VERSION_CODES.P) packageInfo.versionCode else packageInfo.longVersionCode.toInt()
        }catch (e:PackageManager.NameNotFoundException){
            e.printStackTrace()
        }
        return versionCode
    }
}
