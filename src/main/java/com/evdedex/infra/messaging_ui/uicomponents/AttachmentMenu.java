package com.evdedex.infra.messaging_ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.enter.CloseListener;
import callbacks.JsonCallback;
import uilisteners.AttachmentMenuAnimatorListener;
import uilisteners.AttachmentMenuClickListener;
import uilisteners.AttachmentMenuKeyListener;
import uilisteners.EditTextFocusListener;

/**
 * The attach menu of the conversation: gallery (l), camera (m) and document (n) buttons in a row
 * (h) that fades in over the enter-message bar. q is set while it shows; o (the conversation's
 * callback) gets the picks; closeListener is told when it has closed.
 */
public class AttachmentMenu extends FrameLayout {
    public static int r = 0;

    public boolean q;
    public JsonCallback o;
    public CloseListener closeListener;
    public final LinearLayout h;
    public final ImageButton l;
    public final ImageButton m;
    public final ImageButton n;

    public AttachmentMenu(Context context) {
        this(context, null);
    }

    public AttachmentMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        h = new LinearLayout(context);
        h.setVisibility(GONE);
        l = button(context, android.R.drawable.ic_menu_gallery, 0);
        m = button(context, android.R.drawable.ic_menu_camera, 1);
        n = button(context, android.R.drawable.ic_menu_upload, 2);
        addView(h);
        setFocusableInTouchMode(true);
        setOnKeyListener(new AttachmentMenuKeyListener(this));
        setOnFocusChangeListener(new EditTextFocusListener(this, 0));
    }

    private ImageButton button(Context context, int icon, int mode) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        button.setOnClickListener(new AttachmentMenuClickListener(this, mode));
        h.addView(button);
        return button;
    }

    public void setListener(JsonCallback listener) {
        this.o = listener;
    }

    /** Opens the menu. */
    public void b() {
        if (q) {
            return;
        }
        q = true;
        h.setAlpha(0f);
        h.setVisibility(VISIBLE);
        requestFocus();
        h.animate().alpha(1f).setListener(new AttachmentMenuAnimatorListener(this, 0)).start();
    }

    /** Closes the menu. */
    public void a() {
        if (!q) {
            return;
        }
        h.animate().alpha(0f).setListener(new AttachmentMenuAnimatorListener(this, 1)).start();
    }

    /** The menu has closed. */
    public void c() {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /** Opens the menu when closed, closes it when open. */
    public void toggle() {
        if (q) {
            a();
        } else {
            b();
        }
    }
}
