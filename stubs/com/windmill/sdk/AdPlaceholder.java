// Stand-in for the WindMill ad SDK, written for this project: the plain view that stands for an ad.
package com.windmill.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class AdPlaceholder {
    private AdPlaceholder() {
    }

    public static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
