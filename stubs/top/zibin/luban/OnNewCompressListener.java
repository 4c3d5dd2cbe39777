// Stand-in for Luban (top.zibin.luban): progress of one compression, keyed by its source.
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
