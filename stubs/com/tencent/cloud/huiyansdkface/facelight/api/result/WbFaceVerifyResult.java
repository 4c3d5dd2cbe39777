// Stand-in for the Tencent face-verify SDK (com.tencent.cloud.huiyansdkface): the outcome of one
// verification.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceVerifyResult implements Serializable {
    private boolean isSuccess;
    private String orderNo;
    private String sign;
    private String liveRate;
    private String similarity;
    private WbFaceError error;

    public boolean isSuccess() { return isSuccess; }
    public void setIsSuccess(boolean success) { isSuccess = success; }
    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public String getLiveRate() { return liveRate; }
    public void setLiveRate(String liveRate) { this.liveRate = liveRate; }
    public String getSimilarity() { return similarity; }
    public void setSimilarity(String similarity) { this.similarity = similarity; }
    public WbFaceError getError() { return error; }
    public void setError(WbFaceError error) { this.error = error; }

    @Override
    public String toString() {
        return "WbFaceVerifyResult{isSuccess=" + isSuccess + ", orderNo='" + orderNo + "', liveRate='" + liveRate
                + "', similarity='" + similarity + "', error=" + error + "}";
    }
}
