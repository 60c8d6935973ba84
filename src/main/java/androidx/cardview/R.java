package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int cardBackgroundColor = 2130903170;
        public static final int cardCornerRadius = 2130903171;
        public static final int cardElevation = 2130903172;
        public static final int cardMaxElevation = 2130903174;
        public static final int cardPreventCornerOverlap = 2130903175;

        /**
         * The style resource for default CardView parameters.
         */
        public static final int cardViewStyle = 2130903177;

        public static final int cardUseCompatPadding = 2130903176;
        public static final int contentPadding = 2130903283;
        public static final int contentPaddingBottom = 2130903284;
        public static final int contentPaddingLeft = 2130903286;
        public static final int contentPaddingRight = 2130903287;
        public static final int contentPaddingTop = 2130903289;
    }

    /**
     * Color resources
     */
    public static final class color {
        private color() {
        }

        public static final int cardview_dark_background = 2131034160;
        public static final int cardview_light_background = 2131034161;
        public static final int cardview_shadow_end_color = 2131034162;
        public static final int cardview_shadow_start_color = 2131034163;
    }

    /**
     * Dimension resources
     */
    public static final class dimen {
        private dimen() {
        }

        public static final int cardview_compat_inset_shadow = 2131100390;

        public static final int cardview_default_elevation = 2131100391;
        public static final int cardview_default_radius = 2131100392;
    }

    /**
     * Style resources
     */
    public static final class style {
        private style() {
        }

        public static final int Base_CardView = 2131820557;

        /**
         * The default CardView style.
         */
        public static final int CardView = 2131820770;

        public static final int CardView_Dark = 2131820771;
        public static final int CardView_Light = 2131820772;
    }

    /**
     * Styleable resources
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * Attributes that can be used with a CardView.
         *
         * @see #CardView_android_minWidth
         * @see #CardView_android_minHeight
         * @see #CardView_cardBackgroundColor
         * @see #CardView_cardCornerRadius
         * @see #CardView_cardElevation
         * @see #CardView_cardMaxElevation
         * @see #CardView_cardPreventCornerOverlap
         * @see #CardView_cardUseCompatPadding
         * @see #CardView_contentPadding
         * @see #CardView_contentPaddingBottom
         * @see #CardView_contentPaddingLeft
         * @see #CardView_contentPaddingRight
         * @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = new int[]{16843071, 16843072, 2130903170, 2130903171, 2130903172, 2130903174, 2130903175, 2130903176, 2130903283, 2130903284, 2130903286, 2130903287, 2130903289};

        /**
         * <attr name="android:minWidth" />
         */
        public static final int CardView_android_minWidth = 0;

        /**
         * <attr name="android:minHeight" />
         */
        public static final int CardView_android_minHeight = 1;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardBackgroundColor = 2;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardCornerRadius = 3;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardElevation = 4;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardMaxElevation = 5;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardPreventCornerOverlap = 6;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardUseCompatPadding = 7;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPadding = 8;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingBottom = 9;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingLeft = 10;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingRight = 11;

        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingTop = 12;
    }
}
