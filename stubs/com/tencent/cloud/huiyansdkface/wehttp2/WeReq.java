// Stand-in for the Tencent face-verify SDK's HTTP request handle WeReq (SDK served by no registry):
// only the error type app/asr reads.
package com.tencent.cloud.huiyansdkface.wehttp2;

public interface WeReq {
    enum ErrType {
        NETWORK, SERVER, LOCAL
    }
}
