package com.synevik.generalknowledge;

import android.graphics.Typeface;

public class Global {
    // No font file ships, so the app uses the system's default typeface.
    public static Typeface typeface = Typeface.DEFAULT;
}
