/*
 * Holds final references to a two-sided result dialog, where each side has a panel, list, progress
 * bar, name and score. It also holds a shared title, result and time text, an avatar frame and a
 * close image. A concrete subclass supplies setClickListener.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PkResultDialogBinding extends ViewDataBinding
{
    public final ImageView closeImage;
    /**
     * Left and right views come in mirrored pairs, so code filling one side must use the matching
     * left or right fields throughout.
     */
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ConstraintLayout rootLayout;
    public final RecyclerView leftList;
    public final ProgressBar leftProgress;
    public final TextView leftScore;
    public final ProgressBar rightProgress;
    public final TextView titleText;
    public final RecyclerView rightList;
    public final FrameLayout avatarFrame;
    public final TextView rightScore;
    public final TextView leftName;
    public final TextView resultText;
    public final TextView rightName;
    public final TextView timeText;
    protected View.OnClickListener clickListener;

    /**
     * Parameters are grouped by type rather than by side: layouts, lists, progress bars, then
     * texts. A subclass must pass them in this order, since swapping same-typed left and right
     * views would compile silently.
     */
    protected PkResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView closeImage, LinearLayout leftPanel, LinearLayout rightPanel, FrameLayout avatarFrame, RecyclerView leftList, ProgressBar leftProgress, ProgressBar rightProgress, RecyclerView rightList, TextView leftName, TextView leftScore, TextView resultText, TextView rightName, TextView rightScore, TextView timeText, TextView titleText)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.avatarFrame = avatarFrame;
        this.leftList = leftList;
        this.leftProgress = leftProgress;
        this.rightProgress = rightProgress;
        this.rightList = rightList;
        this.leftName = leftName;
        this.leftScore = leftScore;
        this.resultText = resultText;
        this.rightName = rightName;
        this.rightScore = rightScore;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * The listener field starts null; storing the listener and attaching it to views is the
     * subclass's job.
     */
    public abstract void setClickListener( View.OnClickListener clickListener );
}
