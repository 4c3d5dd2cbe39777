// Stand-in for the Tencent face-verify SDK's WbFaceInnerError (SDK served by no registry):
// only the factory app/asr calls.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public class WbFaceInnerError {
    public final String domain;
    public final String code;
    public final String desc;
    public final String reason;

    private WbFaceInnerError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public static WbFaceInnerError create(String domain, String code, String desc, String reason) {
        return new WbFaceInnerError(domain, code, desc, reason);
    }
}
