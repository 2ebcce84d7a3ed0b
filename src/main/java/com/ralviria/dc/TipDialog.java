package com.ralviria.dc;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A short tip shown before an interstitial.
 */
public class TipDialog extends Dialog {
    private final TextView tipView;

    public TipDialog(Context context, int themeResId) {
        super(context, themeResId);
        tipView = new TextView(context);
        tipView.setText("An ad will show in a moment");
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        tipView.setPadding(padding, padding, padding, padding);
        setContentView(tipView);
    }

    public void closeTip() {
        tipView.setVisibility(View.GONE);
    }
}
