/*
 * Holds the state of one form submission inside a dialog: its identifiers, read and write one-time
 * tokens, sequence and event ids, and a numeric status. It also holds display settings, namely
 * language, logo visibility and font, which are read from the current locale and app resources
 * when the form is constructed. Each new form is logged through toString, and each status change
 * is logged before it is applied.
 */
package app.messages;

import app.util.EnumText;
import styling.ResourceUtils;
import app.conversation.FlowCodes;
import app.resources.BooleanResources;
import app.resources.StringResources;
import app.linkpreview.LocaleInfo;
import app.callbacks.Logger2;
import app.text.StringUtils;

public final class SubmissionForm {
    public String dialogId;
    public String invitationId;
    public String submissionId;
    public String readOtk;
    public String writeOtk;
    public String formId;
    public String eventId;
    public int seqId;
    public String siteId;
    public String formTitle;
    public int formStatus;
    public String tokenizer;
    public String language;
    public String clientId;
    public boolean hideLogo;
    public String fontName;

    public SubmissionForm(final String dialogId, final String clientId, final String invitationId, final String formId, final String formTitle, final String tokenizer, final String siteId, final int seqId, final String eventId) {
        this.dialogId = dialogId;
        this.clientId = clientId;
        this.invitationId = invitationId;
        this.formId = formId;
        this.formTitle = formTitle;
        this.tokenizer = tokenizer;
        this.siteId = siteId;
        this.seqId = seqId;
        // Every form starts with status 1; FlowCodes.describe turns the number into readable text
        // for logs.
        this.formStatus = 1;
        this.eventId = eventId;
        // The language, logo flag and font name are captured once here; later locale or resource
        // changes do not reach an existing form.
        this.language = LocaleInfo.getInstance().getLocaleTag();
        this.hideLogo = ResourceUtils.getBoolean(BooleanResources.pci_form_hide_logo);
        this.fontName = ResourceUtils.getString(StringResources.pci_form_font_name);
        // This runs before submissionId, readOtk and writeOtk can be set, so the first log line
        // shows them as null.
        Logger2.instance.debug("Form", "New form was created: " + this);
    }

    public final void setFormStatus(final int formStatus) {
        final Logger2 instance = Logger2.instance;
        // The log line holds the described new status and the invitation id; the field is assigned
        // only after logging.
        StringUtils.appendAndLog(StringUtils.newBuilder("robin setFormStatus: ").append(FlowCodes.describe(formStatus)).append(" invId: "), this.invitationId, instance, "Form");
        this.formStatus = formStatus;
    }

    @Override
    public final String toString() {
        // Each appendJoined call is given one field, the quote that closes it and the label of the
        // next field, so the labels chain in order. hideLogo, fontName and clientId are not part
        // of this text.
        final StringBuilder sb = StringUtils.newBuilder("Form {mDialogId='");
        EnumText.appendJoined(sb, this.dialogId, '\'', ", mInvitationId='");
        EnumText.appendJoined(sb, this.invitationId, '\'', ", mSubmissionId='");
        EnumText.appendJoined(sb, this.submissionId, '\'', ", mReadOTK='");
        EnumText.appendJoined(sb, this.readOtk, '\'', ", mWriteOTK='");
        EnumText.appendJoined(sb, this.writeOtk, '\'', ", mFormId='");
        EnumText.appendJoined(sb, this.formId, '\'', ", mEventId='");
        EnumText.appendJoined(sb, this.eventId, '\'', ", mSeqId=");
        // seqId and the described status are appended without quotes, unlike the string fields.
        sb.append(this.seqId);
        sb.append(", mSiteId='");
        EnumText.appendJoined(sb, this.siteId, '\'', ", mFormTitle='");
        EnumText.appendJoined(sb, this.formTitle, '\'', ", mFormStatus=");
        sb.append(FlowCodes.describe(this.formStatus));
        sb.append(", mTokenizer='");
        EnumText.appendJoined(sb, this.tokenizer, '\'', ", mLang='");
        sb.append(this.language);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
