package com.telvalin.easyslidingtabs;

public final class R {

    public static final class attr {
        public static final int easyIndicatorColor = 0x7f0100cc;
        public static final int easyUnderlineColor = 0x7f0100cd;
        public static final int easyTabTextColor = 0x7f0100ce;
        public static final int easySelectedTagTextColor = 0x7f0100cf;
        public static final int easyDividerColor = 0x7f0100d0;
        public static final int easyIndicatorHeight = 0x7f0100d1;
        public static final int easyUnderlineHeight = 0x7f0100d2;
        public static final int easyDividerPadding = 0x7f0100d3;
        public static final int easyTabPaddingLeftRight = 0x7f0100d4;
        public static final int easyTabBackground = 0x7f0100d5;
        public static final int easyScrollOffset = 0x7f0100d6;
        public static final int easyShouldExpand = 0x7f0100d7;
        public static final int easyTextAllCaps = 0x7f0100d8;
        public static final int easyIndicatorDrawable = 0x7f0100d9;
    }

    public static final class color {
        public static final int bg_easy_sliding_tabs_pressed = 0x7f0b0021;
    }

    public static final class drawable {
        public static final int bg_easy_sliding_tabs = 0x7f020068;
    }

    public static final class string {
        public static final int app_name = 0x7f06001b;
    }

    public static final class styleable {
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyIndicatorColor}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyIndicatorColor = 0;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyUnderlineColor}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyUnderlineColor = 1;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyTabTextColor}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyTabTextColor = 2;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easySelectedTagTextColor}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easySelectedTagTextColor = 3;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyDividerColor}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyDividerColor = 4;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyIndicatorHeight}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyIndicatorHeight = 5;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyUnderlineHeight}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyUnderlineHeight = 6;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyDividerPadding}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyDividerPadding = 7;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyTabPaddingLeftRight}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyTabPaddingLeftRight = 8;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyTabBackground}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyTabBackground = 9;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyScrollOffset}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyScrollOffset = 10;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyShouldExpand}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyShouldExpand = 11;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyTextAllCaps}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyTextAllCaps = 12;
        /**
         * <p>This symbol is the offset where the {@link com.telvalin.easyslidingtabs.R.attr#easyIndicatorDrawable}
         * attribute's value can be found in the {@link #EasySlidingTabs} array.
         *
         * @see #EasySlidingTabs
         */
        public static final int EasySlidingTabs_easyIndicatorDrawable = 13;

        public static final int[] EasySlidingTabs = {
                0x7f0100cc, 0x7f0100cd, 0x7f0100ce, 0x7f0100cf, 0x7f0100d0, 0x7f0100d1, 0x7f0100d2, 0x7f0100d3, 0x7f0100d4, 0x7f0100d5, 0x7f0100d6, 0x7f0100d7, 0x7f0100d8, 0x7f0100d9
        };
    }
}
