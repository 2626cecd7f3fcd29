/*
 * Holds final references to a two-sided result dialog, where the winner and loser sides each have a
 * panel, list, progress bar and score. It also holds a title image, the result, loser-side,
 * punishment and close texts, an avatar frame and the close and minimize views. A concrete
 * subclass supplies setClickListener.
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
    public final ImageView ivTitle;
    /**
     * Winner and loser views come in mirrored pairs, so code filling one side must use the
     * matching winner or loser fields throughout.
     */
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvWinner;
    public final ProgressBar pbWinner;
    public final TextView tvWinnerScore;
    public final ProgressBar pbLoser;
    public final TextView tvPunishment;
    public final RecyclerView rvLoser;
    public final FrameLayout avatarFrame;
    public final TextView tvLoserScore;
    public final TextView leftName;
    public final TextView tvResult;
    public final TextView tvLoserSide;
    public final TextView tvClose;
    public final View clickView;
    public final View miniView;
    protected View.OnClickListener clickListener;

    /**
     * Parameters are grouped by type rather than by side: layouts, lists, progress bars, then
     * texts. A subclass must pass them in this order, since swapping same-typed left and right
     * views would compile silently.
     */
    protected PkResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView ivTitle, LinearLayout leftPanel, LinearLayout rightPanel, FrameLayout avatarFrame, RecyclerView rvWinner, ProgressBar pbWinner, ProgressBar pbLoser, RecyclerView rvLoser, TextView leftName, TextView tvWinnerScore, TextView tvResult, TextView tvLoserSide, TextView tvLoserScore, TextView tvClose, TextView tvPunishment, View clickView, View miniView)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.rootLayout = rootLayout;
        this.ivTitle = ivTitle;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.avatarFrame = avatarFrame;
        this.rvWinner = rvWinner;
        this.pbWinner = pbWinner;
        this.pbLoser = pbLoser;
        this.rvLoser = rvLoser;
        this.leftName = leftName;
        this.tvWinnerScore = tvWinnerScore;
        this.tvResult = tvResult;
        this.tvLoserSide = tvLoserSide;
        this.tvLoserScore = tvLoserScore;
        this.tvClose = tvClose;
        this.tvPunishment = tvPunishment;
        this.clickView = clickView;
        this.miniView = miniView;
    }

    /**
     * The listener field starts null; storing the listener and attaching it to views is the
     * subclass's job.
     */
    public abstract void setClickListener( View.OnClickListener clickListener );
}
