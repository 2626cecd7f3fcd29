/*
 * How ExtAudioRecorder records: uncompressed 16-bit mono PCM in a WAV file, or compressed AMR.
 */
package com.dratavan.xchat_android_library.record;

public class RecorderConfig {

    final boolean uncompressed;
    final int sampleRate;

    private RecorderConfig(Builder builder) {
        uncompressed = builder.uncompressed;
        sampleRate = builder.sampleRate;
    }

    public static class Builder {
        private boolean uncompressed;
        private int sampleRate = 16000;

        public Builder setUncompressed(boolean uncompressed) {
            this.uncompressed = uncompressed;
            return this;
        }

        public RecorderConfig build() {
            return new RecorderConfig(this);
        }
    }
}
