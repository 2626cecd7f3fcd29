/* Stand-in for the SVGA player's replaceable content (no registry here serves SVGAPlayer):
 * keeps the images, texts and hidden flags that callers set for each layer key. */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, String> imageUrls = new HashMap<>();
    private final Map<String, String> texts = new HashMap<>();
    private final Map<String, TextPaint> textPaints = new HashMap<>();
    private final Map<String, Boolean> hidden = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        images.put(forKey, bitmap);
    }

    /**
     * This stub only records the address, while SVGAPlayer downloads the image from it for the
     * layer, so getDynamicImage stays null for this key here.
     */
    public void setDynamicImage(String url, String forKey) {
        imageUrls.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        texts.put(forKey, text);
        textPaints.put(forKey, textPaint);
    }

    public void setHidden(boolean value, String forKey) {
        hidden.put(forKey, value);
    }

    // short names of the setters above
    public void a(Bitmap bitmap, String forKey) {
        setDynamicImage(bitmap, forKey);
    }

    public void a(String url, String forKey) {
        setDynamicImage(url, forKey);
    }

    public void a(String text, TextPaint textPaint, String forKey) {
        setDynamicText(text, textPaint, forKey);
    }

    public String getDynamicText(String forKey) {
        return texts.get(forKey);
    }

    public String getDynamicImageUrl(String forKey) {
        return imageUrls.get(forKey);
    }

    public Bitmap getDynamicImage(String forKey) {
        return images.get(forKey);
    }

    public boolean isHidden(String forKey) {
        return Boolean.TRUE.equals(hidden.get(forKey));
    }
}
