/*
 * Callback for a tap on a list item, giving its view and position.
 */
package app.listener

import android.view.View

interface ItemClickListener {
    fun onItemClick(view: View, position: Int)
}
