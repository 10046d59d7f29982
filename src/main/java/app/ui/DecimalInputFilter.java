/*
 * Input filter that lets an edit through only when the field text fits a decimal pattern sized by
 * digit counts; mode picks both the pattern and how the text is tested.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import app.features.RegionFlags;
import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter {

    public final int mode;

    public Pattern pattern;

    /**
     * In mode 0 with integers 5 and decimals 3, the pattern allows up to 4 digits, then optionally
     * a point with up to 2 digits, or empty text; in mode 1 up to integers digits are allowed.
     */
    public DecimalInputFilter(int integers, int decimals, int i) {
        mode = i;
        switch (i) {
            case 0:
            default:
                pattern = Pattern.compile(
                        "[0-9]{0,"
                                + (integers - 1)
                                + "}+((\\.[0-9]{0,"
                                + (decimals - 1)
                                + "})?)||(\\.)?"
                );
                break;
            case 1:
                pattern = Pattern.compile("(^[0-9]{0,"
                        + integers
                        + "}+)(\\.?[0-9]{0," + (decimals - 1) + "})?");
                break;
        }

    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String data;
        switch (this.mode) {
            case 0:
                // Returning null keeps the edit and "" drops it; this mode tests dest, which is
                // the text before the edit is applied.
                return this.pattern.matcher(dest).matches() ? null : "";
            default:
                // Commas are removed first, so grouped text such as 1,234.5 is tested as 1234.5.
                data = dest.toString().replace(",", "");
                if (RegionFlags.isKe() || RegionFlags.isIom()) {
                    // reject further digits once the maximum length is reached
                    boolean atLimit = data.contains(".")
                            ? data.length() == 10 && !source.equals(".")
                            : data.length() == 7 && !source.equals(".");
                    if (atLimit) {
                        return "";
                    }
                }
                return pattern.matcher(data).matches() ? null : "";
        }
    }
}
