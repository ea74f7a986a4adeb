/*
 * Shows a status badge made of a coloured circle, an icon and a progress bar, driven by one
 * integer state. The constructor inflates and binds the views, loads an animator aimed at the icon
 * and draws the initial state; setState stores a new value and redraws. refreshState hides the
 * progress bar and the icon, then one branch per state turns back on what it needs. Only the
 * branch that shows the progress bar starts the animator, and the others cancel it.
 */
package com.sellenia.analyzer.base.view;

import util.BitUtil;
import firmware.FirmwareStatusBinding;
import app.util.Utils;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sellenia.analyzer.R;

public final class FirmwareStatusView extends RelativeLayout {

    public FirmwareStatusBinding binding;

    /**
     * Loaded from R.animator.rotate_anim and targeted at iconImageView. Only refreshState starts
     * or cancels it.
     */
    public final Animator rotateAnimator;

    /**
     * Starts at 1. Only its BitUtil.toOrdinal result is used, to pick a branch in refreshState.
     */
    public int state;

    public FirmwareStatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.state = 1;

        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_firmware_status_view,
                this,
                false);
        addView(view);

        // id tracks the lookup in progress, so the exception below names the view that is missing.
        int id = R.id.circleImageView;
        ImageView circleImageView = (ImageView) Utils.findViewByIdRecursive(view, R.id.circleImageView);
        if (circleImageView != null) {
            id = R.id.iconImageView;
            ImageView iconImageView = (ImageView) Utils.findViewByIdRecursive(view, R.id.iconImageView);
            if (iconImageView != null) {
                id = R.id.progress;
                ProgressBar progress = (ProgressBar) Utils.findViewByIdRecursive(view, R.id.progress);
                if (progress != null) {
                    this.binding = new FirmwareStatusBinding(
                            (RelativeLayout) view,
                            circleImageView,
                            iconImageView,
                            progress);

                    Animator animator = AnimatorInflater.loadAnimator(
                            context,
                            R.animator.rotate_anim);
                    this.rotateAnimator = animator;
                    this.rotateAnimator.setTarget(binding.iconImageView);

                    refreshState();
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setState(int state) {
        this.state = state;
        refreshState();
    }

    public final void refreshState() {
        // Both views are hidden first, so each branch shows only what it uses. For an ordinal
        // outside 0 to 3, both stay hidden, and the circle and animator are left unchanged.
        binding.progress.setVisibility(View.GONE);
        binding.iconImageView.setVisibility(View.GONE);

        int i = BitUtil.toOrdinal(this.state);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    // Ordinal 3: stop the animator and show a close icon on a red circle.
                    rotateAnimator.cancel();
                    binding.iconImageView.setImageResource(R.drawable.ic_close_white);
                    binding.circleImageView.setImageResource(R.drawable.circle_red);
                } else {
                    // Ordinal 2: stop the animator and show a check icon on a green circle.
                    rotateAnimator.cancel();
                    binding.iconImageView.setImageResource(R.drawable.ic_check_white_24);
                    binding.circleImageView.setImageResource(R.drawable.circle_green);
                }

                // Shared by ordinals 2 and 3. cancel does not restore the icon's properties, so
                // its rotation is reset to 0 before it is shown.
                ImageView imageView = binding.iconImageView;
                imageView.setRotation(0.0F);

                ImageView imageView2 = binding.iconImageView;
                imageView2.setVisibility(View.VISIBLE);
            } else {
                // Ordinal 1: start the animator and show the progress bar on a blue circle. The
                // icon image is set, but the icon stays hidden from the reset above.
                rotateAnimator.start();
                binding.iconImageView.setImageResource(R.drawable.ic_loading_24px);
                binding.circleImageView.setImageResource(R.drawable.circle_blue);

                ProgressBar progress2 = binding.progress;
                progress2.setVisibility(View.VISIBLE);
            }
        } else {
            // Ordinal 0: stop the animator and show a downward arrow on a blue circle with the
            // rotation reset.
            rotateAnimator.cancel();
            binding.iconImageView.setImageResource(R.drawable.ic_arrow_downward_white_24dp);
            binding.circleImageView.setImageResource(R.drawable.circle_blue);

            ImageView imageView6 = binding.iconImageView;
            imageView6.setRotation(0.0F);

            ImageView imageView7 = binding.iconImageView;
            imageView7.setVisibility(View.VISIBLE);
        }
    }
}
