/*
 * A base layout gives a custom view its own Moxy MvpDelegate, nested under a parent delegate and
 * keyed by the view's id. attachMvp receives the host's delegate, then creates and attaches the
 * child delegate right away.
 */
package za.co.melvono.africanbank.Components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import moxy.MvpDelegate;

public abstract class MvpLayout extends RelativeLayout {

    public MvpDelegate parentDelegate;
    public MvpDelegate<MvpLayout> mvpDelegate;

    public MvpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachMvp(MvpDelegate parentDelegate) {
        this.parentDelegate = parentDelegate;
        getMvpDelegate().onCreate();
        getMvpDelegate().onAttach();
    }

    public MvpDelegate<MvpLayout> getMvpDelegate() {
        if (mvpDelegate != null) {
            return mvpDelegate;
        }

        mvpDelegate = new MvpDelegate<>(this);
        // The view's id, as a string, is the key under the parent; the delegate is built only
        // once, so the parent used is whichever one was set before the first call.
        mvpDelegate.setParentDelegate(parentDelegate, String.valueOf(getId()));

        return mvpDelegate;
    }
}
