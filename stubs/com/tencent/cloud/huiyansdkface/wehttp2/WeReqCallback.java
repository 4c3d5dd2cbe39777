// Stand-in for the Tencent face-verify SDK's HTTP callback WeReqCallback (SDK served by no
// registry): the two methods app/asr overrides.
package com.tencent.cloud.huiyansdkface.wehttp2;

import java.io.IOException;

public interface WeReqCallback {
    void onFailed(WeReq req, WeReq.ErrType errType, int code, String msg, IOException ioException);

    void onSuccess(WeReq req, Object result);
}
