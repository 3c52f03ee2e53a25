/*
 * TextView for XML inflation that loads sans.ttf from assets and applies it, except in the layout
 * editor's preview mode.
 */
package com.alsalia.soal;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTxtView extends TextView {
    public CustomTxtView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(),"sans.ttf");
        if (!isInEditMode()){
            setTypeface(typeface);
        }

    }
}
