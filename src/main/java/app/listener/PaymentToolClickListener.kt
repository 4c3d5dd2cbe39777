package app.listener

import android.view.View

/**
 * type tells which action of a payment-tool row was tapped.
 */
interface PaymentToolClickListener {
    fun onToolClick(view: View, position: Int, type: Int)
}
