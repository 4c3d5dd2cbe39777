/*
 * Receives a task's start, progress as bytes done out of total, and finish.
 */
package app.buffer;

/**
 * 进度监听处理
 */
public interface ProgressListener {
    void start();

    void onProgress(final long progressSize, final long totalSize);

    void onFinish();
}
