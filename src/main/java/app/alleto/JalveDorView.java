/*
 * View contract extending LoadingView with calls for the maximum bet count and the help dialog.
 */
package app.alleto;

import app.errors.LoadingView;

import java.util.List;

public interface JalveDorView extends LoadingView {
    @Override
    void showCommands(List list);

    void setMaxBets(int maxBets);

    void openHelpDialog(String text);

}
