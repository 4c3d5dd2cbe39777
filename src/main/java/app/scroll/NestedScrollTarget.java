package app.scroll;

/**
 * Adds scroll position, range, content height and stop control to IQMUIContinuousNestedScrollCommon.
 */
public interface NestedScrollTarget extends com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon {
    void scrollTo(int pos);
    //最大滑动范围
    int getScrollOffsetRange();
    //目前滑动距离
    int getCurrentScroll();
    //内容的高度
    int getContentHeight();
    //停止滑动
    void stopScroll();
}
