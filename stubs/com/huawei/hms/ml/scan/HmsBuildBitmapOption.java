// Stands in for Huawei ScanKit's HmsBuildBitmapOption (code colours and margin).
package com.huawei.hms.ml.scan;

import android.graphics.Color;

public class HmsBuildBitmapOption {
    public final int bitmapColor;
    public final int backgroundColor;
    public final int margin;

    private HmsBuildBitmapOption(Creator c) {
        bitmapColor = c.bitmapColor;
        backgroundColor = c.backgroundColor;
        margin = c.margin;
    }

    public static class Creator {
        private int bitmapColor = Color.BLACK;
        /**
         * Always white, as this Creator has no setBitmapBackgroundColor, unlike ScanKit's.
         */
        private int backgroundColor = Color.WHITE;
        private int margin = 1;

        public Creator setBitmapColor(int color) {
            bitmapColor = color;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
