/*
 * A TextView that always reports itself as focused, so a marquee ellipsize setting keeps scrolling
 * even when the view has no real focus. Each constructor only passes its arguments on to TextView.
 */
package com.ralviria.dc.ehsgsdnal.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeForeverTextView extends TextView {

    public MarqueeForeverTextView(Context context) {
        super(context);
    }

    public MarqueeForeverTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeForeverTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("NewApi")
    public MarqueeForeverTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning true on every call makes any focus-dependent check in TextView treat this view as
     * focused.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

}
