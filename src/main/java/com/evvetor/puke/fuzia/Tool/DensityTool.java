/*
 * Converts dp to whole pixels by screen density, rounded: 10 dp at 1.5 is (int) 15.5 = 15.
 */
package com.evvetor.puke.fuzia.Tool;

import android.content.Context;

public class DensityTool {

    public static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
