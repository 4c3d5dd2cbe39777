/*
 * Single-method callback that receives one YTActRefData result.
 */
package app.callback;

import com.tencent.youtu.ytposedetect.data.YTActRefData;

public interface ActRefCallback {
    void onResult(YTActRefData result);
}
