/*
 * Holds int constants. row_0 to row_3 and txt_0 to txt_3 are compile-time constants with
 * consecutive values, while rega_success_confetti_colors is set in the static block and read at
 * run time.
 */
package app.res;

public abstract class ListItemIds {
    public static final int row_0 = 2130903046;
    public static final int row_1 = 2130903047;
    public static final int row_2 = 2130903048;
    public static final int row_3 = 2130903049;
    public static final int txt_0 = 2130903050;
    public static final int txt_1 = 2130903051;
    public static final int txt_2 = 2130903052;
    public static final int txt_3 = 2130903053;

    public static final int rega_success_confetti_colors;

    static {
        rega_success_confetti_colors = 2130903045;
    }
}
