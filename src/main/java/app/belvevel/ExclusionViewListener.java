/*
 * Extends ErrorView with two more view calls: displayError and showCustomDialog.
 */
package app.belvevel;

import app.errors.ErrorView;

import java.util.Map;

public interface ExclusionViewListener extends ErrorView {

    void displayError(String err, String str);
    
    void showCustomDialog(Map map, boolean bool, long lng);
}
