package com.evtario.sportpesa.commonmodule.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the settings and registration forms: an EditText that gives its text as a String
 * and can be switched between editable and read-only.
 */
public class SettingsEditText extends AppCompatEditText {

    public SettingsEditText(Context context) {
        super(context);
    }

    public SettingsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The current text, "" when there is none.
     */
    public String getTxt() {
        return getText() == null ? "" : getText().toString();
    }

    /**
     * A read-only field takes no focus and shows no cursor; it still receives clicks.
     */
    public boolean editable = true;

    public void setEditable(boolean editable) {
        this.editable = editable;
        setFocusable(editable);
        setFocusableInTouchMode(editable);
        setCursorVisible(editable);
    }
}
