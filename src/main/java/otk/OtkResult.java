package otk;

/**
 * The one-time keys of a secure (PCI) form: the form's own key and the read key, which
 * app.messaging.TaskRouter writes into the stored SubmissionForm and its form URL.
 */
public final class OtkResult {
    public final String formOtk;
    public final String otk;

    public OtkResult(String formOtk, String otk) {
        this.formOtk = formOtk;
        this.otk = otk;
    }
}
