/*
 * Listener a caller passes to SvgaLoader to learn when SVGA playback finishes, pauses or fails to
 * load.
 */
package app.media;

public interface SvgaCallback {
    void onFinished();
    void onPause();

    void onFailure();
}
