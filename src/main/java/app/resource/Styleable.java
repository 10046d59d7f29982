/*
 * Holds attribute id arrays for four custom views together with index constants that give each
 * attribute's position in its array. The constants are plain positions, so they stay valid only
 * while each array keeps its current order and length.
 */
package app.resource;

public abstract class Styleable {
    /**
     * Twenty ids, kept in ascending order; the AndroidBallView_ constants below cover positions 0
     * through 19, one per entry.
     */
    public static final int[] AndroidBallView = new int[]{
            2130969017, 2130969018, 2130969019, 2130969020, 2130969021,
            2130969022, 2130969267, 2130969549, 2130969915, 2130969916,
            2130969917, 2130969918, 2130969919, 2130969920, 2130969921,
            2130969922, 2130969923, 2130969924, 2130969925, 2130970076};
    /**
     * Each index is the entry's position in AndroidBallView, for example container_border_width at
     * 3 is the fourth id. Inserting an id earlier in the array shifts every later index by one.
     */
    public static final int AndroidBallView_container_background_color = 0;
    public static final int AndroidBallView_container_border_color = 1;
    public static final int AndroidBallView_container_border_radius = 2;
    public static final int AndroidBallView_container_border_width = 3;
    public static final int AndroidBallView_container_gravity = 4;
    public static final int AndroidBallView_container_max_lines = 5;
    public static final int AndroidBallView_horizontal_interval = 6;
    public static final int AndroidBallView_minimum_ball_size = 7;
    public static final int AndroidBallView_tag_background = 8;
    public static final int AndroidBallView_tag_background_color = 9;
    public static final int AndroidBallView_tag_bd_distance = 10;
    public static final int AndroidBallView_tag_border_color = 11;
    public static final int AndroidBallView_tag_border_width = 12;
    public static final int AndroidBallView_tag_corner_radius = 13;
    public static final int AndroidBallView_tag_max_length = 14;
    public static final int AndroidBallView_tag_text_color = 15;
    public static final int AndroidBallView_tag_text_direction = 16;
    public static final int AndroidBallView_tag_text_size = 17;
    public static final int AndroidBallView_tag_theme = 18;
    public static final int AndroidBallView_vertical_interval = 19;
    /**
     * Eleven ids in ascending order; the AutoFlowLayout_ constants cover positions 0 through 10
     * with no gaps.
     */
    public static final int[] AutoFlowLayout = new int[]{
            2130969004, 2130969075, 2130969076, 2130969077, 2130969266,
            2130969449, 2130969508, 2130969576, 2130969725, 2130969826,
            2130970075};
    /**
     * Positions into AutoFlowLayout, for example maxLines at 6 is the seventh id in the array.
     */
    public static final int AutoFlowLayout_columnNumbers = 0;
    public static final int AutoFlowLayout_cutLine = 1;
    public static final int AutoFlowLayout_cutLineColor = 2;
    public static final int AutoFlowLayout_cutLineWidth = 3;
    public static final int AutoFlowLayout_horizontalSpace = 4;
    public static final int AutoFlowLayout_lineCenter = 5;
    public static final int AutoFlowLayout_maxLines = 6;
    public static final int AutoFlowLayout_multiChecked = 7;
    public static final int AutoFlowLayout_rowNumbers = 8;
    public static final int AutoFlowLayout_singleLine = 9;
    public static final int AutoFlowLayout_verticalSpace = 10;
    /**
     * Twenty-one ids in ascending order; the SegmentedButton_ constants cover positions 0 through
     * 20 with no gaps.
     */
    public static final int[] SegmentedButton = new int[]{
            16842996, 16842997, 16843137, 2130969727, 2130969728,
            2130969729, 2130969730, 2130969731, 2130969732, 2130969733,
            2130969734, 2130969735, 2130969736, 2130969737, 2130969738,
            2130969739, 2130969740, 2130969741, 2130969742, 2130969743,
            2130969744};
    /**
     * This constant indexes SegmentedButtonGroup, not SegmentedButton, even though it sits among
     * the SegmentedButton constants; its 0 is the first entry of the group array.
     */
    public static final int SegmentedButtonGroup_android_clickable = 0;
    public static final int SegmentedButton_android_layout_height = 1;
    public static final int SegmentedButton_android_layout_weight = 2;
    /**
     * layout_width, layout_height and layout_weight take positions 0 to 2 of SegmentedButton, and
     * the sb_ attributes further down continue from 3.
     */
    public static final int SegmentedButton_android_layout_width = 0;

    /**
     * Twenty ids in ascending order; position 0 is indexed by
     * SegmentedButtonGroup_android_clickable and positions 1 through 19 by the sbg_ constants.
     */
    public static final int[] SegmentedButtonGroup = new int[]{
            16842981, 2130969745, 2130969746, 2130969747, 2130969748,
            2130969749, 2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758,
            2130969759, 2130969760, 2130969761, 2130969762, 2130969763};
    /**
     * The sbg_ indices run from 1 to 19 without gaps, so sbg_selectorColor at 19 is the last entry
     * of the group array.
     */
    public static final int SegmentedButtonGroup_sbg_animateSelector = 1;
    public static final int SegmentedButtonGroup_sbg_animateSelectorDuration = 2;
    public static final int SegmentedButtonGroup_sbg_backgroundColor = 3;
    public static final int SegmentedButtonGroup_sbg_backgroundDrawable = 4;
    public static final int SegmentedButtonGroup_sbg_borderColor = 5;
    public static final int SegmentedButtonGroup_sbg_borderSize = 6;
    public static final int SegmentedButtonGroup_sbg_dividerBackgroundDrawable = 7;
    public static final int SegmentedButtonGroup_sbg_dividerColor = 8;
    public static final int SegmentedButtonGroup_sbg_dividerPadding = 9;
    public static final int SegmentedButtonGroup_sbg_dividerRadius = 10;
    public static final int SegmentedButtonGroup_sbg_dividerSize = 11;
    public static final int SegmentedButtonGroup_sbg_draggable = 12;
    public static final int SegmentedButtonGroup_sbg_enabled = 13;
    public static final int SegmentedButtonGroup_sbg_position = 14;
    public static final int SegmentedButtonGroup_sbg_radius = 15;
    public static final int SegmentedButtonGroup_sbg_ripple = 16;
    public static final int SegmentedButtonGroup_sbg_rippleColor = 17;
    public static final int SegmentedButtonGroup_sbg_selectorBackgroundDrawable = 18;
    public static final int SegmentedButtonGroup_sbg_selectorColor = 19;
    /**
     * Positions 3 to 20 of SegmentedButton; sb_textTypefacePath at 20 is the last of its 21
     * entries, so a new attribute appended to the array would take index 21.
     */
    public static final int SegmentedButton_sb_drawable = 3;
    public static final int SegmentedButton_sb_drawableGravity = 4;
    public static final int SegmentedButton_sb_drawableHeight = 5;
    public static final int SegmentedButton_sb_drawableKeepAspectRatio = 6;
    public static final int SegmentedButton_sb_drawablePadding = 7;
    public static final int SegmentedButton_sb_drawableTint = 8;
    public static final int SegmentedButton_sb_drawableTint_onSelection = 9;
    public static final int SegmentedButton_sb_drawableWidth = 10;
    public static final int SegmentedButton_sb_rippleColor = 11;
    public static final int SegmentedButton_sb_text = 12;
    public static final int SegmentedButton_sb_textColor = 13;
    public static final int SegmentedButton_sb_textColor_onSelection = 14;
    public static final int SegmentedButton_sb_textFillSpace = 15;
    public static final int SegmentedButton_sb_textGravity = 16;
    public static final int SegmentedButton_sb_textSize = 17;
    public static final int SegmentedButton_sb_textStyle = 18;
    public static final int SegmentedButton_sb_textTypeface = 19;
    public static final int SegmentedButton_sb_textTypefacePath = 20;
}
