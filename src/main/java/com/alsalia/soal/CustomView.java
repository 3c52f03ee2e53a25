/*
 * AppCompatTextView that applies the sans.ttf asset font from all three constructors, so code, XML
 * and styled inflation all use it, except in preview mode.
 */
package com.alsalia.soal;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomView extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * The field initializer runs after super() returns and before each constructor body, so font
     * is loaded by the time setTypeface uses it.
     */
    Typeface font = Typeface.createFromAsset(getResources().getAssets(),"sans.ttf");

    public CustomView(Context context) {
        super(context);
        if (!isInEditMode()){
            setTypeface(font);
        }

    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()){
            setTypeface(font);
        }

    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()){
            setTypeface(font);
        }

    }
}
