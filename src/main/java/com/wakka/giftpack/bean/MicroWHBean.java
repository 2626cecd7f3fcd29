package com.wakka.giftpack.bean;

/**
 * Where one seat sits on the gift wheel: its centre (x, y) in the parent and its size.
 */
public class MicroWHBean {
    public int x;
    public int y;
    public int width;
    public int height;

    public MicroWHBean(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
