/*
 * OutputStream that keeps every byte in a ChunkedBuffer and hands it back as an array or as
 * decoded text. Nothing reaches a device or file, so close does nothing and the data stays
 * readable afterwards.
 */
package app.buffer;

import cn.hutool.core.util.CharsetUtil;
import cn.hutool.core.util.ObjectUtil;

import java.io.OutputStream;
import java.nio.charset.Charset;

public class FastByteArrayOutputStream extends OutputStream {

    public final ChunkedBuffer buffer;

    public FastByteArrayOutputStream() {
        this(1024);
    }

    public FastByteArrayOutputStream(final int size) {
        this.buffer = new ChunkedBuffer(size);
    }

    @Override
    public void write(final int b) {
        // Only the low 8 bits of b are kept, as OutputStream.write defines.
        this.buffer.writeByte((byte) b);
    }

    @Override
    public void close() {
        // nop
    }

    public byte[] toByteArray() {
        return this.buffer.toByteArray();
    }

    public String toString(final Charset charset) {
        // A null charset falls back to Hutool's default charset.
        return new String(toByteArray(), ObjectUtil.defaultIfNull(charset, CharsetUtil.defaultCharset()));
    }

    @Override
    public String toString() {
        return this.toString(CharsetUtil.defaultCharset());
    }

    @Override
    public void write(byte[] b, int off, int len) {
        this.buffer.writeBytes(b, off, len);
    }
}
