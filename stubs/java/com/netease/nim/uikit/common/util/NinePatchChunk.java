// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.common.util;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads the padding out of a nine-patch chunk as the bitmap decoder serialises it. */
public class NinePatchChunk {
    public final Rect mPaddings = new Rect();
    public int[] mDivX;
    public int[] mDivY;
    public int[] mColor;

    public static NinePatchChunk deserialize(byte[] data) {
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        if (b.get() == 0) {
            return null;
        }
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.mDivX = new int[b.get()];
        chunk.mDivY = new int[b.get()];
        chunk.mColor = new int[b.get()];
        b.getInt();
        b.getInt();
        chunk.mPaddings.left = b.getInt();
        chunk.mPaddings.right = b.getInt();
        chunk.mPaddings.top = b.getInt();
        chunk.mPaddings.bottom = b.getInt();
        b.getInt();
        read(chunk.mDivX, b);
        read(chunk.mDivY, b);
        read(chunk.mColor, b);
        return chunk;
    }

    private static void read(int[] out, ByteBuffer b) {
        for (int i = 0; i < out.length; i++) {
            out[i] = b.getInt();
        }
    }
}
