/*
 * Receives a will-ASR outcome: success, a server failure with a retry hint, a retry notice, or a
 * final network error.
 */
package app.asr;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;

public interface WillAsrListener {
    void onSuccess();

    void onError(boolean canRetry, WbFaceInnerError err);

    void onRetry();

    void onNetworkError(WeReq.ErrType errType, int i, String str);
}
