/*
 * Binds one expandable menu row from a MenuSection and spins its leading icon as the row toggles.
 * The constructor looks up the three views once. bindItem fills them. animateToggle and
 * setExpandedRotation add icon rotation on top of the base holder's handling, and each calls the
 * base method first.
 */
package app.menu;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import za.co.melvono.africanbank.R;

public class ExpandableViewHolder extends viewholder.BaseExpandableViewHolder {

    public final ImageView iconView;
    public final ImageView arrowView;
    public TextView labelView;

    public ExpandableViewHolder(View itemView) {
        super(itemView);
        iconView = itemView.findViewById(R.id.icon_image);
        labelView = itemView.findViewById(R.id.date_and_amount);
        arrowView = itemView.findViewById(R.id.icon_right);
    }

    @Override
    public void animateToggle(boolean expanded) {
        super.animateToggle(expanded);
        // The spin runs only on collapse: the icon turns a full circle from -360 to 0 degrees
        // about its centre over 200 ms, and fill-after keeps the end state.
        if (!expanded) {
            RotateAnimation rotate = new RotateAnimation(-360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(200);
            rotate.setFillAfter(true);
            iconView.startAnimation(rotate);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void setExpandedRotation(boolean expanded) {
        super.setExpandedRotation(expanded);
        // Expanded leaves the icon at 360 degrees and collapsed at 0.
        if (expanded) {
            iconView.setRotation(360);
        } else {
            iconView.setRotation(0);
        }
    }

    public void bindItem(MenuSection menuSection) {
        iconView.setImageResource(menuSection.getIconRes());

        // A non-empty title string wins; a null or empty title falls back to the title resource
        // id.
        if (menuSection.getTitle() != null && !menuSection.getTitle().isEmpty()) {
            labelView.setText(menuSection.getTitle());
        } else {
            labelView.setText(labelView.getContext().getResources().getString(menuSection.getTitleRes()));
        }

        // The arrow image changes only when a badge count is present, and that count is used
        // directly as an image resource id; otherwise the arrow keeps the image it already had.
        if (menuSection.getBadgeCount() != null )
            arrowView.setImageResource(menuSection.getBadgeCount());
    }
}
