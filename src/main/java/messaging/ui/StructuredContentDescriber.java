/*
 * Builds a description string for a structured-content action, using only the context given to the
 * constructor. A PaddedElement with at least one element gets the plural string formatted with its
 * element count. An empty PaddedElement, or any other action, gets the single-element string
 * formatted with the view's content description, or with an empty string when that description is
 * null. The listener and callback fields are stored, but describe does not read them.
 */
package messaging.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.Preconditions2;
import app.clickaction.ActionBase;
import app.clickaction.TooltipAction;
import app.layout.PaddedElement;
import app.listeners.ActionListener;
import app.listeners.QuickReplyListener;
import app.views.ButtonCallbacks;
import app.views.ContentViewBuilder;

public final class StructuredContentDescriber implements ContentViewBuilder {
    public TooltipAction content;
    public ConstraintLayout layout;
    public final Context context;
    public final ActionListener dataSource;
    public final QuickReplyListener resourceSource;
    public final ButtonCallbacks callbacks;

    public StructuredContentDescriber(Context context, ActionListener actionListener, QuickReplyListener quickReplyListener, ButtonCallbacks buttonCallbacks) {
        // Only context is checked for null; the listener and callback arguments are stored as
        // given.
        Preconditions2.checkNotNullParam(context, "context");
        this.context = context;
        this.dataSource = actionListener;
        this.resourceSource = quickReplyListener;
        this.callbacks = buttonCallbacks;
    }

    /**
     * view is dereferenced on every path except a non-empty PaddedElement, so it must be non-null
     * on those paths.
     */
    public final String describe(ActionBase action, ViewGroup viewGroup) {
        String concat;
        int i;
        CharSequence str;
        CharSequence str2;
        ViewGroup view = viewGroup;
        if (action instanceof PaddedElement) {
            int size = ((PaddedElement)action).elements.size();
            // An empty list falls to the single-element wording, so with 0 elements the view's
            // description is used. With 3 elements the plural string is formatted with 3, passed
            // as a single boxed varargs value.
            if (size < 1) {
                Context context2 = this.context;
                i = StringResourceIds.lp_sc_single_element;
                Object[] objArr = new Object[1];
                CharSequence contentDescription = view.getContentDescription();
                if (contentDescription != null) {
                    str = contentDescription;
                } else {
                    str = "";
                }

                objArr[0] = str;
                String string2 = context2.getString(i, objArr);
                concat = string2;
            } else {
                concat = this.context.getString(StringResourceIds.lp_sc_plural_elements, size);
            }
            // The second argument is only the message for the check; it does not affect the
            // returned text.
            Preconditions2.checkNotNullValue(concat, "if (count < 1) {\n       …nts, count)\n            }");
        } else  {
            Context context3 = this.context;
            i = StringResourceIds.lp_sc_single_element;
            Object[] objArr2 = new Object[1];
            CharSequence contentDescription2 = view.getContentDescription();
            if (contentDescription2 != null) {
                str2 = contentDescription2;
            } else {
                str2 = "";
            }
            objArr2[0] = str2;
            String string3 = context3.getString(i, objArr2);
            Preconditions2.checkNotNullValue(string3, "context.getString(R.stri…contentDescription ?: \"\")");
            concat = string3;
        }

        return concat;
    }
}
