/*
 * Receives the picked media list, or null when the picker is cancelled.
 */
package app.media

import com.luck.picture.lib.entity.LocalMedia

interface PictureCallback {
   fun onResult(result : ArrayList<LocalMedia>?)
}
