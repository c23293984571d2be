// Stand-in for the Appodeal ad SDK, which can't be had here: a placeholder banner box.
package com.appodeal.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Amber placeholder banner reading "Ad"; hidden until {@link Appodeal#show} reveals it. */
public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFFFC107);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(0xFF212121);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }
}
