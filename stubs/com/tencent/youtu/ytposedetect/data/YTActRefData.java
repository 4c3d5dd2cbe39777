// Stand-in for the Tencent Youtu pose-detect SDK's YTActRefData (SDK served by no registry): only
// the type app.callback.ActRefCallback receives.
package com.tencent.youtu.ytposedetect.data;

public class YTActRefData {
}
