// Stand-in for the Tencent face-verify SDK's will-ASR request GetWillAsr (SDK served by no
// registry): the request call and the response fields app/asr reads. The request needs the SDK's
// server, so the stand-in refuses it.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import com.tencent.cloud.huiyansdkface.wehttp2.WeOkHttp;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReq;
import com.tencent.cloud.huiyansdkface.wehttp2.WeReqCallback;

public class GetWillAsr {
    public static class GetFaceWillAsrResponse {
        public String code;
        public String msg;
        public String enMsg;
    }

    public static WeReq requestExec(WeOkHttp client, String randomKey, String encVer, boolean isRgb, int energyMode,
                                    String retryFlag, String answer, int retryCount, WeReqCallback callback) {
        throw new UnsupportedOperationException("stand-in: the face SDK's will-ASR service is not available");
    }
}
