package base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.velderio.fragments.BaseDialogFragment2;

/**
 * The dialog fragment the bottom-sheet dialogs (bet slip, slip settings, share, bet-history filter)
 * build on: it keeps the style's theme for the sheet dialog the subclass makes and the dialog once
 * it is made; its presenters are made and bound on create (BaseDialogFragment2).
 */
public abstract class BaseSheetDialogFragment extends BaseDialogFragment2 {
    public int theme;
    public Dialog currentDialog;

    @Override
    public void setStyle(int style, int theme) {
        super.setStyle(style, theme);
        this.theme = theme;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        currentDialog = m0;
        return inflater;
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        A8(allowStateLoss, fromOnDismiss);
    }
}
