package com.app.tlbx.legacy_features;

// Generated resource constants: styleable attribute indexes, their grouped index arrays, and xml resource identifiers.
public final class R {
    public final static class xml {
        public static final int constants = 0x7f170004;
        public static final int reminder_preference_layout = 0x7f17000f;

        private xml() {

        }

        
    }

public final static class styleable {
        public static final int[] ArcView = {
            0x7f0402d9, 0x7f0405e3, 0x7f0405e4, 0x7f0406df
        };
        public static final int ArcView_fromDegree = 0;
        public static final int ArcView_strokeColor = 1;
        public static final int ArcView_strokeWidth = 2;
        public static final int ArcView_toDegree = 3;
        public static final int[] CaptionTextView = {
            0x7f040017, 0x7f0400bc, 0x7f04010a, 0x7f04010b,
            0x7f04010c, 0x7f040728
        };
        public static final int CaptionTextView_ValueWeight = 0;
        public static final int CaptionTextView_btnVisible = 1;
        public static final int CaptionTextView_caption = 2;
        public static final int CaptionTextView_captionBackground = 3;
        public static final int CaptionTextView_captionWeight = 4;
        public static final int CaptionTextView_value = 5;
        public static final int[] CircularImageView = {
            0x7f04009f, 0x7f04014a, 0x7f04014b, 0x7f040571,
            0x7f040572, 0x7f040573
        };
        public static final int CircularImageView_border = 0;
        public static final int CircularImageView_circular_border_color = 1;
        public static final int CircularImageView_circular_border_width = 2;
        public static final int CircularImageView_shadow = 3;
        public static final int CircularImageView_shadow_color = 4;
        public static final int CircularImageView_shadow_radius = 5;
        public static final int[] CustomProgressBar = {
            0x7f04007a, 0x7f0404f7, 0x7f0404f8, 0x7f0404f9,
            0x7f0404fc, 0x7f040500, 0x7f040555, 0x7f040556,
            0x7f040557, 0x7f040558, 0x7f040597, 0x7f04068b
        };
        public static final int CustomProgressBar_backgroundColor = 0;
        public static final int CustomProgressBar_primaryCapSize = 1;
        public static final int CustomProgressBar_primaryCapVisibility = 2;
        public static final int CustomProgressBar_progress = 3;
        public static final int CustomProgressBar_progressColor = 4;
        public static final int CustomProgressBar_progressbarstrokeWidth = 5;
        public static final int CustomProgressBar_secondaryCapSize = 6;
        public static final int CustomProgressBar_secondaryCapVisibility = 7;
        public static final int CustomProgressBar_secondaryProgress = 8;
        public static final int CustomProgressBar_secondaryProgressColor = 9;
        public static final int CustomProgressBar_showProgressText = 10;
        public static final int CustomProgressBar_textColor = 11;
        public static final int[] CustomeEditTextItem = {
            0x01010098, 0x0101013f, 0x0101014f, 0x01010150,
            0x0101016f, 0x01010220, 0x7f040000, 0x7f040002,
            0x7f040004, 0x7f040006, 0x7f040009, 0x7f04000a,
            0x7f04000c, 0x7f04000d
        };
        public static final int CustomeEditTextItem_ItemAnimation = 6;
        public static final int CustomeEditTextItem_ItemBackground = 7;
        public static final int CustomeEditTextItem_ItemLabelBackgroundColor = 8;
        public static final int CustomeEditTextItem_ItemLabelText = 9;
        public static final int CustomeEditTextItem_ItemSuffixLabelText = 10;
        public static final int CustomeEditTextItem_ItemSuffixMinWidth = 11;
        public static final int CustomeEditTextItem_ItemTextSize = 12;
        public static final int CustomeEditTextItem_ItemToolTip = 13;
        public static final int CustomeEditTextItem_android_drawableLeft = 4;
        public static final int CustomeEditTextItem_android_hint = 3;
        public static final int CustomeEditTextItem_android_inputType = 5;
        public static final int CustomeEditTextItem_android_minWidth = 1;
        public static final int CustomeEditTextItem_android_text = 2;
        public static final int CustomeEditTextItem_android_textColor = 0;
        public static final int[] CustomeSpinnerItem = {
            0x010100b2, 0x010100f6, 0x7f040001, 0x7f040003,
            0x7f040005, 0x7f040007, 0x7f040008, 0x7f04000b
        };
        public static final int CustomeSpinnerItem_ItemArrowMinWidth = 2;
        public static final int CustomeSpinnerItem_ItemBackgroundColor = 3;
        public static final int CustomeSpinnerItem_ItemLabelMinWidth = 4;
        public static final int CustomeSpinnerItem_ItemSpinnerBackground = 5;
        public static final int CustomeSpinnerItem_ItemSpinnerToolTip = 6;
        public static final int CustomeSpinnerItem_ItemText = 7;
        public static final int CustomeSpinnerItem_android_entries = 0;
        public static final int CustomeSpinnerItem_android_layout_margin = 1;
        public static final int[] Dial = {
            0x7f040317, 0x7f040318, 0x7f0403e2, 0x7f04050a,
            0x7f04050b, 0x7f04050c, 0x7f04050e, 0x7f04050f,
            0x7f040510, 0x7f040512, 0x7f040513, 0x7f040514,
            0x7f040535, 0x7f040536, 0x7f04053d, 0x7f04053f,
            0x7f04058d, 0x7f04058e, 0x7f040598, 0x7f0406ec,
            0x7f040714, 0x7f040720
        };
        public static final int Dial_incrementPerLargeNotch = 0;
        public static final int Dial_incrementPerSmallNotch = 1;
        public static final int Dial_lowerTitle = 2;
        public static final int Dial_rangeErrorColor = 3;
        public static final int Dial_rangeErrorMaxValue = 4;
        public static final int Dial_rangeErrorMinValue = 5;
        public static final int Dial_rangeOkColor = 6;
        public static final int Dial_rangeOkMaxValue = 7;
        public static final int Dial_rangeOkMinValue = 8;
        public static final int Dial_rangeWarningColor = 9;
        public static final int Dial_rangeWarningMaxValue = 10;
        public static final int Dial_rangeWarningMinValue = 11;
        public static final int Dial_scaleCenterValue = 12;
        public static final int Dial_scaleColor = 13;
        public static final int Dial_scaleMaxValue = 14;
        public static final int Dial_scaleMinValue = 15;
        public static final int Dial_showGauge = 16;
        public static final int Dial_showHand = 17;
        public static final int Dial_showRange = 18;
        public static final int Dial_totalNotches = 19;
        public static final int Dial_unitTitle = 20;
        public static final int Dial_upperTitle = 21;
        public static final int[] GaugeView = {
            0x7f040232, 0x7f040323, 0x7f040324, 0x7f040492,
            0x7f040493, 0x7f0404a9, 0x7f0404aa, 0x7f0404ab,
            0x7f040509, 0x7f040511, 0x7f040537, 0x7f040538,
            0x7f040540, 0x7f040541, 0x7f040542, 0x7f04058f,
            0x7f040591, 0x7f040593, 0x7f040594, 0x7f040595,
            0x7f040599, 0x7f04059a, 0x7f04059e, 0x7f0405e6,
            0x7f04069e, 0x7f0406a1, 0x7f0406a2, 0x7f0406a3,
            0x7f0406a4, 0x7f0406a5, 0x7f0406a6
        };
        public static final int GaugeView_divisions = 0;
        public static final int GaugeView_innerRimBorderWidth = 1;
        public static final int GaugeView_innerRimWidth = 2;
        public static final int GaugeView_needleHeight = 3;
        public static final int GaugeView_needleWidth = 4;
        public static final int GaugeView_outerBorderWidth = 5;
        public static final int GaugeView_outerRimWidth = 6;
        public static final int GaugeView_outerShadowWidth = 7;
        public static final int GaugeView_rangeColors = 8;
        public static final int GaugeView_rangeValues = 9;
        public static final int GaugeView_scaleEndAngle = 10;
        public static final int GaugeView_scaleEndValue = 11;
        public static final int GaugeView_scalePosition = 12;
        public static final int GaugeView_scaleStartAngle = 13;
        public static final int GaugeView_scaleStartValue = 14;
        public static final int GaugeView_showInnerRim = 15;
        public static final int GaugeView_showNeedle = 16;
        public static final int GaugeView_showOuterBorder = 17;
        public static final int GaugeView_showOuterRim = 18;
        public static final int GaugeView_showOuterShadow = 19;
        public static final int GaugeView_showRanges = 20;
        public static final int GaugeView_showScale = 21;
        public static final int GaugeView_showValueText = 22;
        public static final int GaugeView_subdivisions = 23;
        public static final int GaugeView_textShadowColor = 24;
        public static final int GaugeView_textUnit = 25;
        public static final int GaugeView_textUnitColor = 26;
        public static final int GaugeView_textUnitSize = 27;
        public static final int GaugeView_textValue = 28;
        public static final int GaugeView_textValueColor = 29;
        public static final int GaugeView_textValueSize = 30;
        public static final int[] ImageMap = {
            0x7f0402a1, 0x7f0403e3, 0x7f040421, 0x7f04053a
        };
        public static final int ImageMap_fitImageToScreen = 0;
        public static final int ImageMap_map = 1;
        public static final int ImageMap_maxSizeFactor = 2;
        public static final int ImageMap_scaleFromOriginal = 3;
        public static final int[] MaskedEditText = {
            0x7f040121, 0x7f0403e8, 0x7f0403e9
        };
        public static final int MaskedEditText_char_representation = 0;
        public static final int MaskedEditText_mask = 1;
        public static final int MaskedEditText_mask_fill = 2;
        public static final int[] MaterialProgressBar = {
            0x7f0404fe
        };
        public static final int MaterialProgressBar_progress_width = 0;
        public static final int[] PagerIndicator = {
            0x7f0404b7, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba,
            0x7f040561, 0x7f040562, 0x7f040563, 0x7f040564,
            0x7f040565, 0x7f040566, 0x7f040567, 0x7f040568,
            0x7f040574, 0x7f040716, 0x7f040717, 0x7f040718,
            0x7f040719, 0x7f04071a, 0x7f04071b, 0x7f04071c,
            0x7f04071d, 0x7f040733
        };
        public static final int PagerIndicator_padding_bottom = 0;
        public static final int PagerIndicator_padding_left = 1;
        public static final int PagerIndicator_padding_right = 2;
        public static final int PagerIndicator_padding_top = 3;
        public static final int PagerIndicator_selected_color = 4;
        public static final int PagerIndicator_selected_drawable = 5;
        public static final int PagerIndicator_selected_height = 6;
        public static final int PagerIndicator_selected_padding_bottom = 7;
        public static final int PagerIndicator_selected_padding_left = 8;
        public static final int PagerIndicator_selected_padding_right = 9;
        public static final int PagerIndicator_selected_padding_top = 10;
        public static final int PagerIndicator_selected_width = 11;
        public static final int PagerIndicator_shape = 12;
        public static final int PagerIndicator_unselected_color = 13;
        public static final int PagerIndicator_unselected_drawable = 14;
        public static final int PagerIndicator_unselected_height = 15;
        public static final int PagerIndicator_unselected_padding_bottom = 16;
        public static final int PagerIndicator_unselected_padding_left = 17;
        public static final int PagerIndicator_unselected_padding_right = 18;
        public static final int PagerIndicator_unselected_padding_top = 19;
        public static final int PagerIndicator_unselected_width = 20;
        public static final int PagerIndicator_visibility = 21;
        public static final int[] RangeSeekBar = {
            0x7f0403b3, 0x7f0404a8, 0x7f040508, 0x7f04053c,
            0x7f04053e, 0x7f040543, 0x7f0406ad, 0x7f0406b0,
            0x7f0406ba, 0x7f0406bb, 0x7f0406f2
        };
        public static final int RangeSeekBar_limitThumbRange = 0;
        public static final int RangeSeekBar_orientation = 1;
        public static final int RangeSeekBar_range = 2;
        public static final int RangeSeekBar_scaleMax = 3;
        public static final int RangeSeekBar_scaleMin = 4;
        public static final int RangeSeekBar_scaleStep = 5;
        public static final int RangeSeekBar_thumb = 6;
        public static final int RangeSeekBar_thumbHeight = 7;
        public static final int RangeSeekBar_thumbWidth = 8;
        public static final int RangeSeekBar_thumbs = 9;
        public static final int RangeSeekBar_track1 = 10;
        public static final int[] Theme = {
            0x7f040148
        };
        public static final int Theme_circularImageViewStyle = 0;
        public static final int[] TriangleRectangleLabelView = {
            0x7f040707, 0x7f040708, 0x7f040709, 0x7f04070a,
            0x7f04070b, 0x7f04070c, 0x7f04070d, 0x7f04070e,
            0x7f04070f, 0x7f040710, 0x7f040711, 0x7f040712
        };
        public static final int TriangleRectangleLabelView_trlvBgColor = 0;
        public static final int TriangleRectangleLabelView_trlvCircleColor = 1;
        public static final int TriangleRectangleLabelView_trlvCircleRadius = 2;
        public static final int TriangleRectangleLabelView_trlvCircleSpaceRectangle = 3;
        public static final int TriangleRectangleLabelView_trlvIsDrawRoundRect = 4;
        public static final int TriangleRectangleLabelView_trlvIsLeft = 5;
        public static final int TriangleRectangleLabelView_trlvIsShowCircle = 6;
        public static final int TriangleRectangleLabelView_trlvIsShowLine = 7;
        public static final int TriangleRectangleLabelView_trlvLineColor = 8;
        public static final int TriangleRectangleLabelView_trlvLineWidth = 9;
        public static final int TriangleRectangleLabelView_trlvRoundRectRadius = 10;
        public static final int TriangleRectangleLabelView_trlvRoundRectWidth = 11;
        public static final int[] WaveView = {
            0x7f040011, 0x7f040012, 0x7f040013, 0x7f0403b4,
            0x7f040515, 0x7f040516
        };
        public static final int WaveView_ShowCaption = 0;
        public static final int WaveView_ShowHorizentalLine = 1;
        public static final int WaveView_ShowVerticalLine = 2;
        public static final int WaveView_lineColor = 3;
        public static final int WaveView_rateX = 4;
        public static final int WaveView_rateY = 5;
        public static final int[] WeatherViewStyle = {
            0x7f040060, 0x7f040061, 0x7f040062, 0x7f040063,
            0x7f040065, 0x7f040066, 0x7f040067, 0x7f0400aa,
            0x7f0400ab, 0x7f0401f5, 0x7f040265, 0x7f04043f,
            0x7f0405d5, 0x7f0405f8, 0x7f04069b, 0x7f0406c6,
            0x7f0406c7, 0x7f04073d
        };
        public static final int WeatherViewStyle_arcColor = 0;
        public static final int WeatherViewStyle_arcDashGapWidth = 1;
        public static final int WeatherViewStyle_arcDashHeight = 2;
        public static final int WeatherViewStyle_arcDashWidth = 3;
        public static final int WeatherViewStyle_arcOffsetAngle = 4;
        public static final int WeatherViewStyle_arcRadius = 5;
        public static final int WeatherViewStyle_arcSolidColor = 6;
        public static final int WeatherViewStyle_bottomLineColor = 7;
        public static final int WeatherViewStyle_bottomLineHeight = 8;
        public static final int WeatherViewStyle_currentTime = 9;
        public static final int WeatherViewStyle_endTime = 10;
        public static final int WeatherViewStyle_moonColor = 11;
        public static final int WeatherViewStyle_startTime = 12;
        public static final int WeatherViewStyle_sunColor = 13;
        public static final int WeatherViewStyle_textPadding = 14;
        public static final int WeatherViewStyle_timeTextColor = 15;
        public static final int WeatherViewStyle_timeTextSize = 16;
        public static final int WeatherViewStyle_weatherDrawable = 17;
        public static final int[] customProgressBarMode = {
            0x7f0404ff, 0x7f0405b4, 0x7f0405b5
        };
        public static final int customProgressBarMode_progressbar_mode = 0;
        public static final int customProgressBarMode_single_mode_color = 1;
        public static final int customProgressBarMode_single_mode_with_tv = 2;

        private styleable() {}
    }

}
