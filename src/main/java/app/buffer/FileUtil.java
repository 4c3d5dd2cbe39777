/*
 * Path helpers inherited from Hutool's PathUtil, plus the platform's separator constants and a
 * pattern for Windows drive paths such as C:/ or D:\dir.
 */
package app.buffer;

import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.io.file.PathUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.regex.Pattern;

public class FileUtil extends PathUtil {

    /**
     * 文件路径分隔符
     */
    public final static String FILE_SEPARATOR = File.separator;

    /**
     * 多个path之间的分界符
     */
    public final static String PATH_SEPARATOR = File.pathSeparator;

    /**
     * Windows下磁盘名称的正则表达式 如：C:/、D:/等
     */
    public static final Pattern WINDOWS_PATH_PATTERN = Pattern.compile("^[a-zA-Z]:([/\\\\].*)?");

    /**
     * 获得一个带缓存的输入流对象
     *
     * @param file 文件
     * @return 带缓存的输入流对象
     * @throws IORuntimeException
     */
    public static BufferedInputStream getInputStream(File file) throws IORuntimeException {
        // Opens the file through Hutool's IoUtil and wraps the stream in a buffer; the caller must
        // close it, and opening failures come out as the unchecked IORuntimeException.
        return IoUtil.toBuffered(IoUtil.toStream(file));
    }
}
