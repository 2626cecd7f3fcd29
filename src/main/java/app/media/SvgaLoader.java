/*
 * Singleton front end for SVGA playback. init() must run once to set the shared parser; after
 * that, each play method binds the parser to the view's context and hands the parse result to a
 * completion class. PlainCallback plays the animation unchanged, TextCallback fills image and text
 * slots, and ImageListCallback fills numbered image slots from two lists. Each forwards playback
 * events to the SvgaCallback only when one was given.
 */
package app.media;

import android.text.TextUtils;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.net.URL;

public class SvgaLoader {

    private static final SvgaLoader instance = new SvgaLoader();

    private SvgaLoader() {

    }

    public static SvgaLoader getInstance() {
        return instance;
    }

    /**
     * Stays null until init(), so any play method called earlier fails at parser.init, which sits
     * outside the try block.
     */
    private SVGAParser parser = null;

    public void init() {
        parser = SVGAParser.Companion.shareParser();
    }

    public void playWithLoops(SVGAImageView view,
                                     String path,
                                     int loops,
                                     SvgaCallback callback) {
        // An empty or null path returns without any callback, so the caller gets neither
        // onFinished nor onFailure.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        parser.init(view.getContext());
        try {
            parser.b(path, new PlainCallback(this, view, loops, callback));
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    public void playWithCallback(SVGAImageView view,
                                 String path,
                                 SVGAParser.ParseCompletion callback) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        parser.init(view.getContext());
        try {
            // The caller's completion receives the parse result directly; exceptions thrown while
            // the parse is being started are reported through onError.
            parser.b(path, callback);
        } catch (Exception e) {
            if (callback != null) {
                callback.onError();
            }
        }
    }

    /**
     * 播放svg动画 for url
     * @param loops            播放次数
     * @param playCallback     播放回调
     * @param result_type      结果类型：
     *                         1：results[0] 图片，results[1] 对应的key
     *                         2：user-img、user-caifu、user-meili 三张图片，text01、text02 两段文字
     * @param results
     */
    public void playUrlWithParams(SVGAImageView svgaImageView, String path, int loops,
                                   int result_type, SvgaCallback playCallback, Object... results){
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String url = path.trim();
        parser.init(svgaImageView.getContext());
        try {
            // A string that new URL cannot parse throws here, and the failure is reported through
            // onFailure.
            parser.a(new URL(url), new TextCallback(this, result_type, results, svgaImageView, loops, playCallback));
        } catch (Exception e) {
            if (playCallback != null){
                playCallback.onFailure();
            }
        }
    }

    /**
     * 播放svg动画
     * @param loops            播放次数
     * @param playCallback     播放回调
     * @param result_type      结果类型：
     *                         1：results[0]、results[1] 为图片list，依次对应 user-img-rN、user-img-bN
     * @param results
     */
    public void playWithParams(SVGAImageView svgaImageView, String path, int loops,
                                   SvgaCallback playCallback, int result_type, Object... results) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        parser.init(svgaImageView.getContext());
        try {
            // In this signature the callback comes before result_type, the reverse of
            // playUrlWithParams, and the path reaches the parser untrimmed.
            parser.b(path, new ImageListCallback(this, result_type, results, svgaImageView, loops, playCallback));
        } catch (Exception e) {
            if (playCallback != null) {
                playCallback.onFailure();
            }
        }
    }


}
