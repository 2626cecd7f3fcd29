/* Stand-in for the SVGA player's parsed animation (no registry here serves SVGAPlayer):
 * this player parses nothing, so an entity only keeps the name or address it came from. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;

    public SVGAVideoEntity(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
