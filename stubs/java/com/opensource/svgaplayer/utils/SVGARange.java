/* Stand-in for the SVGA player's frame range (no registry here serves SVGAPlayer):
 * the first frame and the number of frames to play. */
package com.opensource.svgaplayer.utils;

public class SVGARange {
    private final int location;
    private final int length;

    public SVGARange(int location, int length) {
        this.location = location;
        this.length = length;
    }

    public int getLocation() {
        return location;
    }

    public int getLength() {
        return length;
    }
}
