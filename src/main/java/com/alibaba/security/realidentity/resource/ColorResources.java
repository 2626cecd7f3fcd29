/*
 * Lists int IDs for color resources, one public static final constant per color, so UI code can
 * look colors up by ID. Names are sorted with uppercase before lowercase, and the hex values rise
 * in that same order, from 0x7f060000 for C_white to 0x7f060470 for yellow, with gaps between
 * them. As compile-time constants they are inlined into callers, so a changed value needs those
 * callers rebuilt. Besides plain color names there are prefixed groups such as ab_face_, common_
 * and identity_.
 */
package com.alibaba.security.realidentity.resource;

/**
 * The class is final and holds only static fields, so it is never subclassed and its members are
 * read through the class name.
 */
public final class ColorResources {
    /**
     * C_white sorts first because uppercase precedes lowercase. It has its own ID, distinct from
     * white, ab_face_color_c_white, ab_face_color_white, common_white_color and identity_white, so
     * swapping one for another changes which resource is loaded.
     */
    public static final int C_white = 0x7f060000;
    /**
     * The ab_face_ entries form one run from 0x7f060008 to 0x7f06000e. ab_face_color_alpha40white
     * is a separate ID from the unprefixed alpha40white at 0x7f06002f.
     */
    public static final int ab_face_color_alpha40white = 0x7f060008;
    public static final int ab_face_color_c_white = 0x7f060009;
    public static final int ab_face_color_red = 0x7f06000a;
    public static final int ab_face_color_white = 0x7f06000b;
    /**
     * The three dialog entries sit consecutively at 0x7f06000c, 0x7f06000d and 0x7f06000e, after
     * the ab_face_color_ names, as the name sort requires.
     */
    public static final int ab_face_dialog_content = 0x7f06000c;
    public static final int ab_face_dialog_negative = 0x7f06000d;
    public static final int ab_face_dialog_positive = 0x7f06000e;
    /**
     * From here the names follow the CSS named-color keywords. What a constant yields is decided
     * by the resource its ID points to, not by its name.
     */
    public static final int aliceblue = 0x7f06002e;
    public static final int alpha40white = 0x7f06002f;
    public static final int antiquewhite = 0x7f060032;
    public static final int aqua = 0x7f060038;
    public static final int aquamarine = 0x7f060039;
    public static final int azure = 0x7f06003d;
    public static final int beige = 0x7f06004d;
    public static final int bisque = 0x7f060057;
    public static final int black = 0x7f060058;
    public static final int blanchedalmond = 0x7f060067;
    public static final int blue = 0x7f060068;
    public static final int blueviolet = 0x7f06006e;
    public static final int brown = 0x7f060075;
    public static final int burlywood = 0x7f060083;
    public static final int cadetblue = 0x7f060088;
    public static final int chartreuse = 0x7f06008e;
    public static final int chocolate = 0x7f060092;
    /**
     * The common_ entries jump from chocolate's 0x7f060092 to 0x7f0601e7 and keep name order, with
     * coral after them, so the IDs stay ascending across the gap.
     */
    public static final int common_province_background = 0x7f0601e7;
    public static final int common_selection_item_bar = 0x7f0601eb;
    public static final int common_text = 0x7f0601ec;
    public static final int common_text_light_dark_color = 0x7f0601ed;
    public static final int common_white_button_pressed = 0x7f0601ee;
    public static final int common_white_color = 0x7f0601ef;
    public static final int coral = 0x7f0601f4;
    public static final int cornflowerblue = 0x7f0601f5;
    public static final int cornsilk = 0x7f0601f6;
    public static final int crimson = 0x7f0601f7;
    public static final int cyan = 0x7f0601fc;
    public static final int darkblue = 0x7f0601ff;
    public static final int darkcyan = 0x7f060200;
    public static final int darkgoldenrod = 0x7f060201;
    /**
     * darkgray and darkgrey are spelling variants with adjacent but different IDs, 0x7f060202 and
     * 0x7f060204. An equality check on IDs treats them as different colors, and the same holds for
     * the other gray and grey pairs.
     */
    public static final int darkgray = 0x7f060202;
    public static final int darkgreen = 0x7f060203;
    public static final int darkgrey = 0x7f060204;
    public static final int darkkhaki = 0x7f060205;
    public static final int darkmagenta = 0x7f060206;
    public static final int darkolivegreen = 0x7f060207;
    public static final int darkorange = 0x7f060208;
    public static final int darkorchid = 0x7f060209;
    public static final int darkred = 0x7f06020a;
    public static final int darksalmon = 0x7f06020b;
    public static final int darkseagreen = 0x7f06020c;
    public static final int darkslateblue = 0x7f06020d;
    public static final int darkslategray = 0x7f06020e;
    public static final int darkslategrey = 0x7f06020f;
    public static final int darkturquoise = 0x7f060210;
    public static final int darkviolet = 0x7f060211;
    public static final int deeppink = 0x7f060213;
    public static final int deepskyblue = 0x7f060214;
    /**
     * detile_ is kept as spelled; both detile_ entries take adjacent IDs, 0x7f060240 and
     * 0x7f060241.
     */
    public static final int detile_parent_normalbg = 0x7f060240;
    public static final int detile_parent_rp_upperbodybg = 0x7f060241;
    public static final int dimgray = 0x7f06024a;
    public static final int dimgrey = 0x7f06024b;
    public static final int dodgerblue = 0x7f060250;
    /**
     * camelCase names sort by their letters among the lowercase ones, so faceCaptchaTip lands
     * between dodgerblue and firebrick, with faceCaptchaTipSuccess directly after it.
     */
    public static final int faceCaptchaTip = 0x7f06026f;
    public static final int faceCaptchaTipSuccess = 0x7f060270;
    public static final int firebrick = 0x7f060275;
    public static final int floralwhite = 0x7f060276;
    public static final int forestgreen = 0x7f06027a;
    public static final int fuchsia = 0x7f06027b;
    public static final int gainsboro = 0x7f06027c;
    /**
     * gap_line is a layout-style name inside the color run, and it keeps its alphabetical place
     * between gainsboro and ghostwhite.
     */
    public static final int gap_line = 0x7f06027f;
    public static final int ghostwhite = 0x7f060280;
    public static final int gold = 0x7f060284;
    public static final int goldenrod = 0x7f060285;
    public static final int gray = 0x7f060286;
    /**
     * The suffixed variants gray_a30 and gray_light come after gray because a shorter prefix sorts
     * first, and they come before green.
     */
    public static final int gray_a30 = 0x7f06028b;
    public static final int gray_light = 0x7f060297;
    public static final int green = 0x7f06029b;
    public static final int greenyellow = 0x7f0602a0;
    public static final int grey = 0x7f0602a1;
    public static final int honeydew = 0x7f0602ae;
    public static final int hotpink = 0x7f0602af;
    /**
     * The identity_ entries occupy three consecutive IDs, 0x7f0602b0 to 0x7f0602b2, between
     * hotpink and indianred.
     */
    public static final int identity_primary = 0x7f0602b0;
    public static final int identity_transparent = 0x7f0602b1;
    public static final int identity_white = 0x7f0602b2;
    public static final int indianred = 0x7f0602b6;
    public static final int indigo = 0x7f0602b7;
    public static final int ivory = 0x7f0602bb;
    public static final int khaki = 0x7f0602bc;
    public static final int lavender = 0x7f0602c1;
    public static final int lavenderblush = 0x7f0602c2;
    public static final int lawngreen = 0x7f0602c3;
    public static final int lemonchiffon = 0x7f0602c5;
    public static final int lightblue = 0x7f0602c7;
    public static final int lightcoral = 0x7f0602c8;
    public static final int lightcyan = 0x7f0602c9;
    public static final int lightgoldenrodyellow = 0x7f0602ca;
    public static final int lightgray = 0x7f0602cb;
    public static final int lightgreen = 0x7f0602cc;
    public static final int lightgrey = 0x7f0602cd;
    public static final int lightpink = 0x7f0602ce;
    public static final int lightsalmon = 0x7f0602cf;
    public static final int lightseagreen = 0x7f0602d0;
    public static final int lightskyblue = 0x7f0602d1;
    public static final int lightslategray = 0x7f0602d2;
    public static final int lightslategrey = 0x7f0602d3;
    public static final int lightsteelblue = 0x7f0602d4;
    public static final int lightyellow = 0x7f0602d5;
    public static final int lime = 0x7f0602d6;
    public static final int limegreen = 0x7f0602d7;
    public static final int linen = 0x7f0602dc;
    public static final int magenta = 0x7f0602e6;
    public static final int maroon = 0x7f0602ed;
    public static final int mediumaquamarine = 0x7f060312;
    public static final int mediumblue = 0x7f060313;
    public static final int mediumorchid = 0x7f060314;
    public static final int mediumpurple = 0x7f060315;
    public static final int mediumseagreen = 0x7f060316;
    public static final int mediumslateblue = 0x7f060317;
    public static final int mediumspringgreen = 0x7f060318;
    public static final int mediumturquoise = 0x7f060319;
    public static final int mediumvioletred = 0x7f06031a;
    public static final int midnightblue = 0x7f06031d;
    public static final int mintcream = 0x7f060327;
    public static final int mistyrose = 0x7f060328;
    public static final int moccasin = 0x7f060329;
    public static final int navajowhite = 0x7f06036b;
    public static final int navy = 0x7f06036c;
    public static final int oldlace = 0x7f060375;
    public static final int olive = 0x7f060376;
    public static final int olivedrab = 0x7f060377;
    public static final int orange = 0x7f060379;
    public static final int orangered = 0x7f06037f;
    public static final int orchid = 0x7f060380;
    public static final int palegoldenrod = 0x7f060385;
    public static final int palegreen = 0x7f060386;
    public static final int paleturquoise = 0x7f060387;
    public static final int palevioletred = 0x7f060388;
    public static final int papayawhip = 0x7f060389;
    public static final int peachpuff = 0x7f06038b;
    public static final int peru = 0x7f06038c;
    public static final int pink = 0x7f06038d;
    public static final int plum = 0x7f060394;
    public static final int powderblue = 0x7f060395;
    public static final int purple = 0x7f0603c2;
    public static final int red = 0x7f0603c4;
    public static final int rosybrown = 0x7f0603db;
    public static final int royalblue = 0x7f0603dc;
    public static final int saddlebrown = 0x7f0603dd;
    public static final int salmon = 0x7f0603de;
    public static final int sandybrown = 0x7f0603df;
    public static final int seagreen = 0x7f0603e0;
    public static final int seashell = 0x7f0603e1;
    public static final int sienna = 0x7f0603f5;
    public static final int silver = 0x7f0603f6;
    public static final int skyblue = 0x7f0603f8;
    public static final int slateblue = 0x7f0603f9;
    public static final int slategray = 0x7f0603fa;
    public static final int slategrey = 0x7f0603fb;
    public static final int snow = 0x7f0603fd;
    public static final int springgreen = 0x7f0603ff;
    public static final int steelblue = 0x7f060400;
    public static final int tan = 0x7f06040b;
    public static final int teal = 0x7f06040c;
    public static final int thistle = 0x7f060427;
    public static final int tomato = 0x7f06042e;
    /**
     * transparency_65 and transparent are separate IDs, 0x7f060435 and 0x7f060436, so one can't
     * stand in for the other by value.
     */
    public static final int transparency_65 = 0x7f060435;
    public static final int transparent = 0x7f060436;
    public static final int turquoise = 0x7f060439;
    public static final int violet = 0x7f060453;
    public static final int wheat = 0x7f060454;
    /**
     * This is unrelated to C_white at 0x7f060000 despite the name, and the two resolve separately.
     */
    public static final int white = 0x7f060455;
    public static final int whitesmoke = 0x7f06046f;
    /**
     * yellow holds the highest ID, 0x7f060470. A new entry inserted by name keeps the values
     * ascending only if it is given a value that fits its place.
     */
    public static final int yellow = 0x7f060470;
}
