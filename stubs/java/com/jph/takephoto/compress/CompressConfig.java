/* Stand-in for TakePhoto's CompressConfig (com.jph.takephoto; served by no registry here): how
 * far a taken photo is shrunk, its longest side in pixels and its file size in bytes. */
package com.jph.takephoto.compress;

public class CompressConfig {
    private int maxPixel = 1200;
    private int maxSize = 100 * 1024;

    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig();
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
