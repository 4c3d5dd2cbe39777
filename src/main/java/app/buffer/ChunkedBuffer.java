/*
 * Collects written bytes in a growing list of byte-array blocks, so growing never copies the bytes
 * already held. Writes fill the current block, then open a new block sized for what remains, and
 * toByteArray joins the blocks in order. Every block but the last is full, which lets toByteArray
 * copy earlier blocks whole and only blockPos bytes of the last.
 */
package app.buffer;

public class ChunkedBuffer {
    public final int minBlockSize;
    public byte[][] blocks = new byte[16][];
    public int blockCount;

    /**
     * -1 means no block exists yet; otherwise the index of the current block.
     */
    public int blockIndex = -1;
    public byte[] currentBlock;

    public int blockPos;

    public int size;

    public ChunkedBuffer(final int blockSize) {
        // A non-positive size falls back to 1024, so new ChunkedBuffer(0) has minBlockSize 1024.
        this.minBlockSize = Math.abs(blockSize > 0 ? blockSize : 1024);
    }

    public ChunkedBuffer writeByte(byte value) {
        if ((this.currentBlock == null) || (this.blockPos == this.currentBlock.length)) {
            allocateBlock(this.size + 1);
        }
        this.currentBlock[this.blockPos] = value;
        this.blockPos += 1;
        this.size += 1;
        return this;
    }

    public ChunkedBuffer writeBytes(byte[] bytes, int off, int len) {
        int end = off + len;
        if ((off < 0) || (len < 0) || (end > bytes.length)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return this;
        }

        int newSize = this.size + len;
        int blockWritten = 0;
        if (this.currentBlock != null) {
            blockWritten = Math.min(len, this.currentBlock.length - this.blockPos);
            // Here end - len equals off, so copying starts at the caller's offset.
            System.arraycopy(bytes, end - len, this.currentBlock, this.blockPos, blockWritten);
            len -= blockWritten;
            this.blockPos += blockWritten;
            this.size += blockWritten;
        }
        if (len > 0) {
            // With 10 free bytes and len 3000, 10 bytes were copied above; newSize - size is then
            // 2990, so one block of max(minBlockSize, 2990) takes the rest in a single copy.
            allocateBlock(newSize);
            System.arraycopy(bytes, end - len, this.currentBlock, this.blockPos, blockWritten = Math.min(len, this.currentBlock.length - this.blockPos));
            this.blockPos += blockWritten;
            this.size += blockWritten;
        }
        return this;
    }

    // 新建一个块作为当前块，块数组不够时扩容一倍
    public final void allocateBlock(int newSize) {
        int newBlockSize = Math.max(this.minBlockSize, newSize - this.size);
        this.blockIndex += 1;
        this.currentBlock = new byte[newBlockSize];
        this.blockPos = 0;
        if (this.blockIndex >= this.blocks.length) {
            // Doubling the array keeps room for more blocks: the 17th block turns 16 slots into
            // 32.
            byte[][] newBlocks = new byte[this.blocks.length << 1][];
            System.arraycopy(this.blocks, 0, newBlocks, 0, this.blocks.length);
            this.blocks = newBlocks;
        }
        this.blocks[this.blockIndex] = this.currentBlock;
        this.blockCount += 1;
    }

    public byte[] toByteArray() {
        byte[] bytes = new byte[this.size];
        if (this.blockIndex == -1) {
            return bytes;
        }
        int pos = 0;
        for (int i = 0; i < this.blockIndex; i++) {
            byte[] b = this.blocks[i];
            int len = b.length;
            System.arraycopy(b, 0, bytes, pos, len);
            pos += len;
        }
        System.arraycopy(this.blocks[this.blockIndex], 0, bytes, pos, this.blockPos);
        return bytes;
    }
}
