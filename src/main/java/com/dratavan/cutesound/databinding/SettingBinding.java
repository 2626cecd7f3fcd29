/*
 * Binds a settings screen made of a checkbox, status icons, seventeen row containers, three arrow
 * icons, a title bar, eleven labels and the version text, and takes a click listener through
 * setClickHandler. The constructor forwards the binding component, root and observed-field count
 * to ViewDataBinding first. It then stores each view in a public final field, so callers reach
 * rows through fields instead of view lookups. How the listener reaches the rows is left to a
 * concrete subclass.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

public abstract class SettingBinding extends ViewDataBinding {
    // fields
    public final ImageView avatarImage;
    /**
     * Shares the RelativeLayout type with the seventeen settingItem fields, so at construction it
     * can be confused with them; only its argument slot marks it as this field.
     */
    public final RelativeLayout rootLayout;
    public final CheckBox switchBox;
    public final ImageView vipIcon;
    public final ImageView levelIcon;
    public final ImageView ageIcon;
    public final ImageView genderIcon;
    /**
     * Rows are distinguished only by their number, and each is bound from the argument in the same
     * position. Inserting a row means renumbering every later one and updating every constructor
     * call.
     */
    public final RelativeLayout settingItem1;
    public final RelativeLayout settingItem2;
    public final RelativeLayout settingItem3;
    public final RelativeLayout settingItem4;
    public final RelativeLayout settingItem5;
    public final RelativeLayout settingItem6;
    public final RelativeLayout settingItem7;
    public final RelativeLayout settingItem8;
    public final RelativeLayout settingItem9;
    public final RelativeLayout settingItem10;
    public final RelativeLayout settingItem11;
    public final RelativeLayout settingItem12;
    public final RelativeLayout settingItem13;
    public final RelativeLayout settingItem14;
    public final RelativeLayout settingItem15;
    public final RelativeLayout settingItem16;
    public final RelativeLayout settingItem17;
    /**
     * The arrows share their type with the avatar and status icons, so only argument position
     * tells any of these ImageViews apart.
     */
    public final ImageView arrowIcon1;
    public final ImageView arrowIcon2;
    public final ImageView arrowIcon3;
    public final TitleBar titleBar;
    /**
     * Labels 1 to 11 are eleven consecutive TextViews; a shifted argument would bind every later
     * label one slot off without a compile error.
     */
    public final TextView labelText1;
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView labelText4;
    public final TextView labelText5;
    public final TextView labelText6;
    public final TextView labelText7;
    public final TextView labelText8;
    public final TextView labelText9;
    public final TextView labelText10;
    public final TextView labelText11;
    public final TextView tvVersion;

    // variable
    protected View.OnClickListener clickHandler;

    /**
     * Takes 42 parameters: the three base ones plus 39 views (7 leading views, 17 rows, 3 arrows,
     * the title bar and 11 labels). The runs of 17 RelativeLayouts and 11 TextViews mean a
     * transposed argument compiles and silently binds the wrong row or label.
     */
    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView avatarImage, RelativeLayout rootLayout, CheckBox switchBox,
                              ImageView vipIcon, ImageView levelIcon, ImageView ageIcon,
                              ImageView genderIcon, RelativeLayout settingItem1,
                              RelativeLayout settingItem2, RelativeLayout settingItem3,
                              RelativeLayout settingItem4, RelativeLayout settingItem5,
                              RelativeLayout settingItem6, RelativeLayout settingItem7,
                              RelativeLayout settingItem8, RelativeLayout settingItem9,
                              RelativeLayout settingItem10, RelativeLayout settingItem11,
                              RelativeLayout settingItem12, RelativeLayout settingItem13,
                              RelativeLayout settingItem14, RelativeLayout settingItem15,
                              RelativeLayout settingItem16, RelativeLayout settingItem17,
                              ImageView arrowIcon1, ImageView arrowIcon2, ImageView arrowIcon3,
                              TitleBar titleBar, TextView labelText1, TextView labelText2,
                              TextView labelText3, TextView labelText4, TextView labelText5,
                              TextView labelText6, TextView labelText7, TextView labelText8,
                              TextView labelText9, TextView labelText10, TextView labelText11,
                              TextView tvVersion) {
        // Java requires the base constructor to run first, so the base class is set up with the
        // root and field count before any view field is filled in.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.switchBox = switchBox;
        this.vipIcon = vipIcon;
        this.levelIcon = levelIcon;
        this.ageIcon = ageIcon;
        this.genderIcon = genderIcon;
        this.settingItem1 = settingItem1;
        this.settingItem2 = settingItem2;
        this.settingItem3 = settingItem3;
        this.settingItem4 = settingItem4;
        this.settingItem5 = settingItem5;
        this.settingItem6 = settingItem6;
        this.settingItem7 = settingItem7;
        this.settingItem8 = settingItem8;
        this.settingItem9 = settingItem9;
        this.settingItem10 = settingItem10;
        this.settingItem11 = settingItem11;
        this.settingItem12 = settingItem12;
        this.settingItem13 = settingItem13;
        this.settingItem14 = settingItem14;
        this.settingItem15 = settingItem15;
        this.settingItem16 = settingItem16;
        this.settingItem17 = settingItem17;
        this.arrowIcon1 = arrowIcon1;
        this.arrowIcon2 = arrowIcon2;
        this.arrowIcon3 = arrowIcon3;
        this.titleBar = titleBar;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.tvVersion = tvVersion;
    }

    /**
     * Declared without a body, so a concrete subclass decides which views receive the listener;
     * passing null is not blocked here.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
