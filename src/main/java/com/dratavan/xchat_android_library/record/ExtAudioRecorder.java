/*
 * Records the microphone into a file: uncompressed as a WAV file (16-bit mono PCM read from
 * AudioRecord on a thread of its own, the WAV header written on stop), otherwise as AMR through
 * MediaRecorder. Use: setOutputFile, prepare, start, stop, release.
 */
package com.dratavan.xchat_android_library.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ExtAudioRecorder {

    /**
     * prepare writes this many zero bytes at the start of the file, so the audio data begins after
     * them and the header can be filled in later.
     */
    private static final int HEADER_SIZE = 44;

    private final RecorderConfig config;
    private String outputFile;
    private AudioRecord audioRecord;
    private MediaRecorder mediaRecorder;
    private RandomAccessFile wavFile;
    private Thread readThread;
    /**
     * Volatile because the read thread polls it while stop and release clear it from the caller's
     * thread.
     */
    private volatile boolean recording;
    private int bufferSize;

    public ExtAudioRecorder(RecorderConfig config) {
        this.config = config;
    }

    public void setOutputFile(String path) {
        outputFile = path;
    }

    public void prepare() {
        try {
            if (config.uncompressed) {
                bufferSize = AudioRecord.getMinBufferSize(config.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                // Keeps the buffer at 2048 bytes or more. This also replaces the negative error
                // value that getMinBufferSize returns for unsupported settings.
                bufferSize = Math.max(bufferSize, 2048);
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.sampleRate,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                wavFile = new RandomAccessFile(outputFile, "rw");
                // Truncating drops audio left by an earlier recording to the same path, so the
                // data length later taken from the file size covers only this recording.
                wavFile.setLength(0);
                wavFile.write(new byte[HEADER_SIZE]);
            } else {
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                mediaRecorder.setOutputFile(outputFile);
                mediaRecorder.prepare();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // After any failure, audioRecord and mediaRecorder are both null, so start and stop
            // return at once.
            release();
        }
    }

    public void start() {
        // In AMR mode, MediaRecorder writes the file itself and no read thread is needed.
        if (mediaRecorder != null) {
            mediaRecorder.start();
            return;
        }
        if (audioRecord == null) {
            return;
        }
        // Set before the thread starts so its loop does not exit at once.
        recording = true;
        audioRecord.startRecording();
        readThread = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            while (recording) {
                // A zero or negative result (an error code) writes nothing, and the loop checks
                // recording again.
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    try {
                        wavFile.write(buffer, 0, read);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Ends the read loop after a write failure.
                        recording = false;
                    }
                }
            }
        }, "ExtAudioRecorder");
        readThread.start();
    }

    public void stop() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                // MediaRecorder.stop throws when no valid audio was captured, for example when
                // stop follows start at once; the unusable file is removed.
                new File(outputFile).delete();
            }
            return;
        }
        // Returns if prepare failed or recording already ended, which also keeps a second stop
        // from rewriting the header.
        if (audioRecord == null || !recording) {
            return;
        }
        recording = false;
        try {
            // Joined before stopping AudioRecord and writing the header, so no read or write is
            // still running and the file length is final.
            readThread.join();
            audioRecord.stop();
            writeWavHeader();
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        // Cleared first so a running read thread leaves its loop and the join below can return.
        recording = false;
        if (readThread != null) {
            try {
                readThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that the interrupted join cleared, so callers
                // further up still see it.
                Thread.currentThread().interrupt();
            }
            readThread = null;
        }
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (wavFile != null) {
            try {
                wavFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            wavFile = null;
        }
    }

    /** Fills in the 44-byte RIFF/WAVE header now that the data length is known. */
    private void writeWavHeader() throws IOException {
        // Audio bytes are whatever follows the header. For example, 2 seconds at 16000 Hz of
        // 16-bit mono gives 64000 bytes.
        int dataLength = (int) (wavFile.length() - HEADER_SIZE);
        // Bytes per second for mono 16-bit audio: the sample rate times 2 bytes, so 32000 at 16000
        // Hz.
        int byteRate = config.sampleRate * 2;
        wavFile.seek(0);
        wavFile.writeBytes("RIFF");
        // WAV fields are little-endian but RandomAccessFile writes big-endian, hence each
        // reverseBytes. The RIFF size is the 36 header bytes after the first 8 plus the data, so
        // 64036 in the example above.
        wavFile.writeInt(Integer.reverseBytes(36 + dataLength));
        wavFile.writeBytes("WAVEfmt ");
        wavFile.writeInt(Integer.reverseBytes(16));
        // Format tag 1 (PCM), then a channel count of 1.
        wavFile.writeShort(Short.reverseBytes((short) 1));
        wavFile.writeShort(Short.reverseBytes((short) 1));
        wavFile.writeInt(Integer.reverseBytes(config.sampleRate));
        wavFile.writeInt(Integer.reverseBytes(byteRate));
        // Block align of 2 bytes per sample frame, then 16 bits per sample.
        wavFile.writeShort(Short.reverseBytes((short) 2));
        wavFile.writeShort(Short.reverseBytes((short) 16));
        wavFile.writeBytes("data");
        wavFile.writeInt(Integer.reverseBytes(dataLength));
    }
}
