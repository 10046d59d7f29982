/*
 * Compound input field built on a LinearLayout. The constructor inflates
 * view_sports_books_edit_text into itself, collects ten required child views into a
 * RegaPhoneBinding and reads the VeldeRioEditText attributes into fields. It then applies them
 * with refreshViews before attaching focus, editor-action and click handlers. Later calls move the
 * field between normal, error and disabled styling by changing hint colours, the error line,
 * container alpha and background drawable. An interactionType of 2 makes it a non-focusable,
 * clickable selector whose text comes through setSelection. keepErrorSpace decides whether a
 * hidden error line keeps its space (INVISIBLE) or collapses (GONE).
 */
package com.evtario.sportpesa.commonmodule.utils.views.date;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.b_2;
import com.evtario.sportpesa.commonmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import actions.ActionCallback;

import callbacks.IndexedListener;

import databinding.RegaPhoneBinding;

import editor.EditorActionListener;

import h0.c_2;
import h0.h_2;

import listeners.FocusChangeListener;

import n3.e_2;

public final class SportsBooksEditText extends LinearLayout {

    /**
     * Passed as the default style resource to obtainStyledAttributes; 0 means no default style
     * resource is applied.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Only stored here; setActionListener also hands the same callback to the click listener of
     * the inner edit text.
     */
    public ActionCallback actionListener;
    /**
     * Assigned in the constructor, which throws if any child view is missing, so every method of a
     * constructed view can use it without a null check.
     */
    public RegaPhoneBinding binding;

    public boolean keepErrorSpace;

    /**
     * Never null after construction, because a missing hint attribute becomes an empty string.
     */
    public String hint;
    public Drawable rightDrawable;
    public String type = "";
    /**
     * Stays -1 when the attribute is absent. Only the value 2 is treated specially, by
     * refreshViews and setSelection.
     */
    public int interactionType = -1;
    public int iconTint;

    public final String getHint() {
        return hint;
    }

    public final TransformationMethod getTransformationMethod() {
        TransformationMethod transformationMethod = binding.inputEditText.getTransformationMethod();
        return transformationMethod;
    }


    public final ImageView getRightIconImageView() {
        ImageView rightIconImageView = binding.rightIconImageView;
        return rightIconImageView;
    }

    public final String getType() {
        return type;
    }

    public final String getText() {
        String txt = binding.inputEditText.getTxt();
        return txt;
    }

    /**
     * Both hint labels get the same text and the error line is emptied. A configured right
     * drawable is tinted with iconTint. Without a right drawable the icon view is left untouched.
     */
    public final void refreshViews() {
        binding.unfocusedHintTextView.setText(hint);
        binding.focusedHintTextView.setText(hint);
        binding.tvError.setText("");
        binding.tvError.setVisibility(keepErrorSpace ? View.INVISIBLE : View.GONE);


        if (rightDrawable != null) {
            binding.rightIconImageView.setImageDrawable(rightDrawable);
            binding.rightIconImageView.setColorFilter(iconTint);
            // For any type other than 2 the icon is made INVISIBLE and still takes space. For type
            // 2 the edit text stops taking focus but still receives clicks.
            if (interactionType != 2) {
                binding.rightIconImageView.setVisibility(INVISIBLE);
            }
            if (interactionType == 2) {
                binding.inputEditText.setFocusable(false);
                binding.inputEditText.setClickable(true);
            }
        }
    }

    public final void setActionListener(ActionCallback callback) {
        actionListener = callback;
        // Replaces any earlier click listener on the edit text.
        binding.inputEditText.setOnClickListener(new b_2(callback, 23));
    }

    @Override
    public void setEnabled(boolean b) {
        // Only the inner edit text changes state; super.setEnabled is not called, so this layout's
        // own enabled flag stays as it was.
        binding.inputEditText.setEnabled(b);
        // Checks the view's actual enabled state after setting it; enabling restores the
        // alpha and hint colours dimmed here.
        if (!binding.inputEditText.isEnabled()) {
            binding.unfocusedHintTextView.setVisibility(VISIBLE);
            binding.tvError.setVisibility(keepErrorSpace ? INVISIBLE : View.GONE);
            binding.focusedHintTextView.setVisibility(INVISIBLE);
            binding.focusedHintTextView.setTextColor(
                    h_2.b(getContext(), R.color.rega_input_hint));
            // While disabled the whole input container is drawn at 32% opacity, and only the
            // unfocused label shows.
            binding.rlEtContainer.setAlpha(0.32f);
            binding.unfocusedHintTextView.setTextColor(
                    h_2.b(getContext(), R.color.oxford_lighten_50));
        } else {
            binding.rlEtContainer.setAlpha(1f);
            binding.focusedHintTextView.setTextColor(
                    h_2.b(getContext(), R.color.oxford_lighten_50));
            binding.unfocusedHintTextView.setTextColor(
                    h_2.b(getContext(), R.color.oxford_lighten_50));
        }
    }

    /**
     * errorText must not be null, since its length is read. For example, with keepErrorSpace
     * false, setError("") leaves tvError GONE with the default background. setError("Required")
     * shows it and switches both hints and the background to the error style.
     */
    public final void setError(String errorText) {
        // With no configured right drawable the icon is switched to the error image and tint. An
        // empty message does not undo this; only resetToDefaultStyle clears the image.
        if (rightDrawable == null) {
            binding.rightIconImageView.setColorFilter(
                    h_2.b(getContext(), R.color.rega_input_hint_err));
            binding.rightIconImageView.setImageDrawable(
                    c_2.b(getContext(), R.drawable.ic_odds_error));
        }
        binding.tvError.setText(errorText);
        // An empty message clears the error text and hint colouring, and restores the default
        // background.
        binding.tvError.setVisibility(errorText.length() == 0 ? (keepErrorSpace ? View.INVISIBLE
                : View.GONE) :
                VISIBLE);
        // The supporting line is hidden for empty and non-empty messages alike, so
        // setSupportingText must be called again to bring it back.
        binding.supportingTextTextView.setVisibility(View.GONE);
        binding.focusedHintTextView.setTextColor(h_2.b(getContext(),
                errorText.length() == 0 ? R.color.oxford_lighten_50
                        : R.color.rega_input_hint_err));
        binding.unfocusedHintTextView.setTextColor(h_2.b(getContext(),
                !((errorText.length() != 0)) ? R.color.oxford_lighten_50
                        : R.color.rega_input_hint_err));
        binding.inputRelativeLayout.setBackgroundResource(errorText.length() == 0
                ? R.drawable.bg_sports_book_edit_text_default
                : R.drawable.bg_sports_book_edit_text_error);
    }

    /**
     * Changes only the two labels, not the hint field, so getHint still returns the attribute
     * value and a later refreshViews restores it.
     */
    public final void setHint(int hintRes) {
        binding.unfocusedHintTextView.setText(getContext().getString(hintRes));
        binding.focusedHintTextView.setText(getContext().getString(hintRes));
    }

    public final void setSelection(String text) {
        // Only a selector field (interactionType 2) accepts text here; for any other type the call
        // does nothing.
        if (interactionType == 2) {
            getEditText().setText(text);
        }
    }

    /**
     * Unlike setError(""), this also clears the right icon image, including a configured
     * rightDrawable. It leaves the focused hint colour, the error text and the supporting line
     * unchanged.
     */
    public final void resetToDefaultStyle() {
        binding.tvError.setVisibility(keepErrorSpace ? View.INVISIBLE : View.GONE);
        binding.inputRelativeLayout.setBackgroundResource(
                R.drawable.bg_sports_book_edit_text_default);
        binding.unfocusedHintTextView.setTextColor(
                h_2.b(getContext(), R.color.oxford_lighten_50));
        binding.rightIconImageView.setImageDrawable(null);
    }

    public final void setSupportingText(String text) {
        // Stays visible until the next setError call hides it.
        binding.supportingTextTextView.setVisibility(View.VISIBLE);
        binding.supportingTextTextView.setText(text);
    }

    public final void setText(String text) {
        // The focused label is hidden as INVISIBLE, so it keeps its space; setSelectedOption uses
        // GONE instead.
        binding.focusedHintTextView.setVisibility(INVISIBLE);
        binding.unfocusedHintTextView.setVisibility(VISIBLE);
        binding.inputEditText.setText(text);
    }

    public final void setUserInteraction(boolean userInteraction) {
    }

    public final void addTextWatcher(TextWatcher textWatcher) {
        binding.inputEditText.addTextChangedListener(textWatcher);
    }


    public SportsBooksEditText(Context context) {
        // Both shorter constructors pass defStyleAttr 0, so no theme style attribute supplies
        // defaults.
        this(context, (AttributeSet) null, 0);
    }

    public SportsBooksEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SportsBooksEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with this view as its parent, so its children become children of
        // this LinearLayout.
        LayoutInflater.from(context)
                .inflate(R.layout.view_sports_books_edit_text,
                        this);
        // originalId is set to each ID before the call that uses it. When any result is null, the
        // nested checks fall through and the exception at the end names that exact ID.
        int originalId = R.id.focused_hint_text_view;
        TextView focusedHintTextView = (TextView) e_2.m(this, originalId);
        if (focusedHintTextView != null) {
            originalId = R.id.input_edit_text;
            SettingsEditText inputEditText = (SettingsEditText) e_2.m(this, originalId);
            if (inputEditText != null) {
                originalId = R.id.input_relative_layout;
                RelativeLayout inputRelativeLayout = (RelativeLayout) e_2.m(this, originalId);
                if (inputRelativeLayout != null) {
                    originalId = R.id.right_icon_image_view;
                    ImageView rightIconImageView = (ImageView) e_2.m(this, originalId);
                    if (rightIconImageView != null) {
                        originalId = R.id.rl_et_container;
                        RelativeLayout rlEtContainer = (RelativeLayout) e_2.m(this, originalId);
                        if (rlEtContainer != null) {
                            originalId = R.id.second_hint_text_view;
                            TextView secondHintTextView = (TextView) e_2.m(this, originalId);
                            if (secondHintTextView != null) {
                                originalId = R.id.supporting_text_text_view;
                                TextView supportingTextTextView = (TextView) e_2.m(this, originalId);
                                if (supportingTextTextView != null) {
                                    originalId = R.id.tv_country_code;
                                    TextView tvCountryCode = (TextView) e_2.m(this, originalId);
                                    if (tvCountryCode != null) {
                                        originalId = R.id.tv_error;
                                        TextView tvError = (TextView) e_2.m(this, originalId);
                                        if (tvError != null) {
                                            originalId = R.id.unfocused_hint_text_view;
                                            TextView unfocusedHintTextView = (TextView) e_2.m(this, originalId);
                                            if (unfocusedHintTextView != null) {
                                                // Built only when all ten results are non-null;
                                                // after the attribute setup the constructor returns
                                                // before reaching the exception.
                                                binding = new RegaPhoneBinding(this,
                                                        focusedHintTextView,
                                                        (SettingsEditText) inputEditText,
                                                        (RelativeLayout) inputRelativeLayout,
                                                        (ImageView) rightIconImageView,
                                                        (RelativeLayout) rlEtContainer,
                                                        (TextView) secondHintTextView,
                                                        (TextView) supportingTextTextView,
                                                        (TextView) tvCountryCode,
                                                        (TextView) tvError,
                                                        (TextView) unfocusedHintTextView);
                                                // obtainStyledAttributes must be paired with
                                                // recycle; the finally block does this even when
                                                // reading an attribute or refreshViews throws.
                                                TypedArray a = context.obtainStyledAttributes(attrs,
                                                        R.styleable.VeldeRioEditText,
                                                        defStyleAttr,
                                                        INITIAL_VALUE);
                                                try {

                                                    // A missing attribute becomes an empty hint
                                                    // rather than a null reference.
                                                    String hintAttr = a.getString(R.styleable.VeldeRioEditText_hint);
                                                    hint = hintAttr != null ? hintAttr : "";
                                                    rightDrawable = a.getDrawable(R.styleable.VeldeRioEditText_rightDrawable);
                                                    iconTint = a.getInt(R.styleable.VeldeRioEditText_iconTintCustom,
                                                            h_2.b(context,
                                                                    R.color.oxford_lighten_50));
                                                    // String.valueOf turns a missing attribute into the
                                                    // text "null", so type then holds "null" rather than
                                                    // its "" field default.
                                                    type = String.valueOf(a.getString(R.styleable.VeldeRioEditText_type));
                                                    interactionType = a.getInt(R.styleable.VeldeRioEditText_interactionType,
                                                            -1);
                                                    keepErrorSpace =
                                                            a.getBoolean(R.styleable.VeldeRioEditText_keepErrorSpace,
                                                                    false);

                                                    // Runs only after every attribute field above has
                                                    // been read, so it applies the complete
                                                    // configuration.
                                                    refreshViews();
                                                } finally {
                                                    a.recycle();
                                                }
                                                // These handlers receive this view or its binding,
                                                // so they are attached only once the binding exists.
                                                binding.inputEditText.setOnFocusChangeListener(new FocusChangeListener(this,
                                                        binding,
                                                        context,
                                                        1));
                                                binding.inputEditText.setOnEditorActionListener(new EditorActionListener(this,
                                                        13));
                                                binding.inputEditText.setHandleDismissingKeyboard(new IndexedListener(this,
                                                        12));
                                                binding.inputRelativeLayout.setOnClickListener(new b_2(binding,
                                                        24));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a result was null; getResourceName turns the ID left in originalId
        // into its resource name for the message.
        String resourceName = this.getResources()
                .getResourceName(originalId);
        throw new NullPointerException("Missing required view with ID: "
                + resourceName);
    }

    public final void setSelectedOption(String text) {
        binding.unfocusedHintTextView.setVisibility(VISIBLE);
        // GONE removes the focused label from layout entirely, unlike setText, which keeps its
        // space.
        binding.focusedHintTextView.setVisibility(GONE);
        binding.inputEditText.setText(text);
    }

    public final void setOnClickRightDrawable(View.OnClickListener clickListener) {
        binding.rightIconImageView.setOnClickListener(clickListener);
    }

    /**
     * Replaces every input filter currently on the edit text with the given array.
     */
    public final void setFilters(InputFilter[] filters) {
        binding.inputEditText.setFilters(filters);
    }

    public final void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        // A TextView holds a single editor-action listener, so this replaces the one attached in
        // the constructor.
        binding.inputEditText.setOnEditorActionListener(listener);
    }

    public final void setInputType(int type) {
        binding.inputEditText.setInputType(type);
    }

    public final void setEditTextSelection(int newPos) {
        // newPos must lie between 0 and the current text length; EditText.setSelection throws
        // IndexOutOfBoundsException otherwise.
        binding.inputEditText.setSelection(newPos);
    }

    public final void setTransformationMethod(TransformationMethod method) {
        binding.inputEditText.setTransformationMethod(method);
    }

    public final SettingsEditText getEditText() {
        SettingsEditText edt = binding.inputEditText;
        return edt;
    }

    public final void setDateHintVisible(boolean visible) {

        if (visible) {
            // The date pattern is a fixed literal rather than a string resource, so it is not
            // localised.
            binding.secondHintTextView.setText("DD / MM / YYYY");
            binding.secondHintTextView.setVisibility(VISIBLE);
        } else {
            binding.secondHintTextView.setVisibility(GONE);
        }

    }

}
