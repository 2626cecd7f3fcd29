/*
 * Lists int IDs for animation resources, one constant per animation, for code that loads
 * animations by ID. As static final compile-time constants, they are copied into calling classes
 * at build time. A changed value here only reaches callers once they are recompiled, and each
 * value must match the resource it names.
 */
package com.alibaba.security.realidentity.resource;

public final class AnimResources {
    public static final int anim_face_alpha_repeater = 0x7f01001a;
    public static final int anim_face_alpha_shotcut = 0x7f01001b;
    public static final int anim_face_bottom_in = 0x7f01001e;
    public static final int anim_face_bottom_out = 0x7f01001f;
    public static final int anim_face_circle_scale = 0x7f010020;
    public static final int anim_face_left_in = 0x7f010021;
    public static final int anim_face_left_out = 0x7f010022;
    public static final int anim_face_nav_movein = 0x7f010023;
    public static final int anim_face_result_icon_show = 0x7f010024;
    public static final int anim_face_right_in = 0x7f010025;
    public static final int anim_face_right_out = 0x7f010026;
    public static final int anim_face_rotate_anti_clock = 0x7f010027;
    public static final int anim_face_rotate_clock = 0x7f010028;
    public static final int anim_face_scan_line_trans = 0x7f010029;
    public static final int anim_face_scan_mask_scale = 0x7f01002a;
    public static final int anim_face_step_alpha = 0x7f01002b;
    public static final int anim_face_step_rotate = 0x7f01002c;
    public static final int anim_face_step_scale = 0x7f01002d;
    public static final int anim_face_step_trans = 0x7f01002e;
    public static final int anim_face_steptext_trans_in = 0x7f01002f;
    public static final int anim_face_steptext_trans_out = 0x7f010030;
    public static final int anim_face_top_in = 0x7f010031;
    public static final int anim_face_top_out = 0x7f010032;
    /**
     * This is separate from anim_face_scan_line_trans despite the shared suffix; the two IDs
     * differ and can't be swapped.
     */
    public static final int realidentity_anim_face_scan_line_trans = 0x7f01007f;
}
