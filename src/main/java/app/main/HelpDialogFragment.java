/*
 * Dialog fragment that shows an HTML-formatted message, an action button, and a status icon and
 * image whose visibility follows a boolean. newInstance packs the message under the "title"
 * argument key along with the boolean. onCreate reads both back into fields. onCreateView inflates
 * the binding and wires the button to ClickHandler code 14. onViewCreated then applies the fields,
 * so it relies on both the binding and the values set in the earlier callbacks.
 */
package app.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.HelpDialogBinding;

import app.velderio.fragments.BaseDialogFragment;
import com.evtario.sportpesa.tz.R;
import ui.actions.ClickHandler;

@SuppressLint("NonConstantResourceId")
public class HelpDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_ID = 0;
    public HelpDialogBinding binding;
    public String message;
    public boolean isSuccess;

    public static HelpDialogFragment newInstance(String message) {
        HelpDialogFragment fragment = new HelpDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", message);
        // Always false here, so fragments built by newInstance hide both status views.
        bundle.putBoolean("any_bool", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_help;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: message null and isSuccess false.
        if (bundle != null) {
            message = bundle.getString("title");
            isSuccess = bundle.getBoolean("any_bool");
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflates through the fragment's own getLayoutInflater; the inflater and container
        // parameters are not used.
        binding = HelpDialogBinding.inflate(getLayoutInflater());
        binding.actionButton.setOnClickListener(new ClickHandler(this, 14));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.statusIcon.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        // Both expressions give the same result: visible only when isSuccess is true.
        binding.statusImage.setVisibility(!isSuccess ? View.GONE : View.VISIBLE);

        // Html.fromHtml renders markup in the message, e.g. "<b>Done</b>" shows Done in bold.
        binding.messageText.setText(Html.fromHtml(message));
    }
}
