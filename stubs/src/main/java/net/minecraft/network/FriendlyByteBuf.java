// Stand-in for Minecraft 1.20.1 FriendlyByteBuf, not the real class: a growable byte buffer with separate write and read positions.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private ByteBuffer bytes = ByteBuffer.allocate(64);
    private int writerIndex;
    private int readerIndex;

    public FriendlyByteBuf writeLong(long v) {
        if (writerIndex + 8 > bytes.capacity()) bytes = ByteBuffer.allocate(bytes.capacity() * 2).put(bytes.array());
        bytes.putLong(writerIndex, v);
        writerIndex += 8;
        return this;
    }

    public long readLong() {
        if (readerIndex + 8 > writerIndex) throw new IndexOutOfBoundsException("read past the written bytes");
        long v = bytes.getLong(readerIndex);
        readerIndex += 8;
        return v;
    }

    public FriendlyByteBuf writeBlockPos(BlockPos pos) {
        return writeLong(((long) pos.m_123341_() & 0x3FFFFFF) << 38 | ((long) pos.m_123343_() & 0x3FFFFFF) << 12 | (pos.m_123342_() & 0xFFF));
    }

    public BlockPos m_130135_() { // readBlockPos
        long v = readLong();
        return new BlockPos((int) (v >> 38), (int) (v << 52 >> 52), (int) (v << 26 >> 38));
    }
}
