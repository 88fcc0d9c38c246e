/*
 * One static helper that turns a colour resource id into its ARGB value through ContextCompat,
 * which handles the themed lookup across API levels.
 */
package com.velvavia.guideelitepass.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorResolver {
    /**
     * The colour that a colour resource holds, in the context's theme.
     */
    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
