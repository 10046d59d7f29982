package com.evdedex.infra.ui.view.uicomponents;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.conversation3.EditorActionDispatcher;
import app.enter.ActionClickListener;
import app.enter.MessageTextWatcher;
import app.enter.PreviewLoadCallback;
import app.resources2.LayoutIds;
import enter.EnterMessageListener;

/**
 * The chat's enter-message bar: the text field (b), the attach button (j), the send button and the
 * link preview card (v) shown above them while the typed text holds a link (D: previews on).
 * MessageTextWatcher drives it as the text changes; g() sends the text to the listener (n).
 * The short field and method names are the ones its listeners use.
 */
public class BaseEnterMessage extends LinearLayout {
    /** The text field. */
    public EditText b;
    /** The attach button. */
    public ImageButton j;
    /** The send button. */
    public ImageButton k;
    /** The link preview card. */
    public View v;
    /** Link previews are on. */
    public boolean D = true;
    /** The last preview result had enough to show. */
    public boolean E;
    /** The send button state: 0 unset, 1 text present, 2 cleared. */
    public int F;
    /** The trimmed text the pending preview was asked for. */
    public String B = "";
    /** The shown preview's title, description, image url, url and site name. */
    public String w;
    public String x;
    public String y;
    public String z = "";
    public String A;
    public PreviewLoadCallback G;
    /** The shown preview's image, once loaded. */
    public android.graphics.Bitmap bitmap;
    public EnterMessageListener n;
    /** The conversation's brand id provider. */
    public Object m;
    /** The consumer is authenticated, so input is allowed. */
    public boolean r = true;

    public BaseEnterMessage(Context context) {
        this(context, null);
    }

    public BaseEnterMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        v = LayoutInflater.from(context).inflate(LayoutIds.lpinfra_ui_enter_message_preview_content_layout, this, false);
        v.setVisibility(GONE);
        addView(v);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        j = new ImageButton(context);
        j.setImageResource(android.R.drawable.ic_menu_add);
        row.addView(j);
        b = new EditText(context);
        b.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        b.setSingleLine(false);
        row.addView(b, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        k = new ImageButton(context);
        k.setImageResource(android.R.drawable.ic_menu_send);
        k.setEnabled(false);
        row.addView(k);
        G = new PreviewLoadCallback(this);
        b.addTextChangedListener(new MessageTextWatcher(this));
        b.setOnEditorActionListener(new EditorActionDispatcher(this, 1));
        k.setOnClickListener(new ActionClickListener(this, 0));
    }

    /** Hides the preview card and forgets the shown preview. */
    public void a() {
        v.setVisibility(GONE);
        E = false;
        w = null;
        x = null;
        y = null;
        A = null;
    }

    /** The text is about to change. */
    public void e() {
    }

    /** Afterwards the text is s. */
    public void d(String s) {
    }

    /** Turns the send button on while there is text to send. */
    public void f(boolean hasText) {
        k.setEnabled(hasText && r);
    }

    /** Brings the buttons in line with the text and whether input is allowed. */
    public void m() {
        boolean hasText = F == 1;
        k.setEnabled(hasText && r);
        b.setEnabled(r);
        j.setEnabled(r);
    }

    /** Sends the typed text to the listener and clears the field. */
    public void g() {
        String text = b.getText().toString().trim();
        if (TextUtils.isEmpty(text) || !r) {
            return;
        }
        if (n != null) {
            n.onSendMessage(text);
        }
        b.setText("");
        a();
    }

    public String getText() {
        return b.getText().toString();
    }

    public void setEnterMessageListener(EnterMessageListener listener) {
        this.n = listener;
    }

    public void setBrandIdProvider(Object provider) {
        this.m = provider;
    }
}
