/*
 * Builds and shows a title-less yes/no dialog from a fixed layout, filling its title, description
 * and both button labels from the caller's strings. Both buttons share one ClickActionListener,
 * which is given this helper, the dialog and the code 5.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.conversation3.ClickActionListener;
import app.dialog3.YesNoCallback;
import app.messages.TaskDispatcher;
import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Dialog helper class: Attempts to assist with the invoking and displaying of dialogs
 */
public final class DialogHelper
{
	/**
	 * All three fields are public and mutable; only context is set by the constructor, so
	 * analytics and navigator stay null until assigned from outside.
	 */
	public Context context;
	public TaskDispatcher analytics;
    public YesNoCallback navigator;
    
    public DialogHelper(Context ctxt){
    	context=ctxt;
    } 
    
    public final void showYesNoDialog(String title,String description,String yes,String no) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before setContentView or Android throws, so this order
        // cannot be swapped.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_yes_no_auth);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.findViewById(ViewIds.tv_title).setVisibility(View.VISIBLE);
        ((TextView) dialog.findViewById(ViewIds.tv_title)).setText(title);
        ((TextView) dialog.findViewById(ViewIds.tv_desc)).setText(description);
        dialog.findViewById(ViewIds.tv_desc).setVisibility(View.VISIBLE);

        Button yesButton = (Button) dialog.findViewById(ViewIds.btn_yes);
        Button noButton = (Button) dialog.findViewById(ViewIds.btn_no);
        yesButton.setText(yes);
        noButton.setText(no);

        ClickActionListener listener = new ClickActionListener(this, dialog, 5);
        noButton.setOnClickListener(listener);
        yesButton.setOnClickListener(listener);
        // With cancelable false, the back key and outside taps do not close the dialog, so it
        // stays up until code dismisses it.
        dialog.setCancelable(false);
        dialog.show();
    }
}
