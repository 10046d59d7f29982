/*
 * Builds the payments screen from the fragment_trust layout and later fills it from app config.
 * onCreateView looks up the image, toolbar and two settings rows, then stores them in binding.
 * onViewCreated uses binding's toolbar and saves rootView. onConfigUpdated needs both of these, so
 * it only works once the other two methods have run.
 */
package app.legal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedSixValueHolder;

import ui.actions.ClickHandler;
import app.binding2.SettingsItemBinding;
import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import app.text.StringUtils;
import app.config3.AccountEventListener;
import app.velderio.fragments.BaseFragment;
import app.registry.LayoutIds;
import app.registry.StringIds;
import app.registry.ViewIds;
import app.util3.Logger2;
import views.ViewFinder;

public class PaymentsFragment extends BaseFragment implements AccountEventListener {

    public static final int DEFAULT_INDEX = 0;
    public View rootView;
    public SharedSixValueHolder binding;

    @Override public final View onCreateView(LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached, so the fragment framework
        // adds it later. Its root is then cast to FrameLayout.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_trust, null, false);
        FrameLayout layout = (FrameLayout) view;
        // id always holds the last id looked up, so a failed lookup leaves it pointing at the view
        // that is missing.
        int id = ViewIds.img_payments;
        ImageView paymentsImage = (ImageView) ViewFinder.findChildViewById(view, id);
        if (paymentsImage != null) {
            id = ViewIds.tb_support;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, id);
            if (toolbar != null) {
                id = ViewIds.v_financial_intelligence;
                View financialView = ViewFinder.findChildViewById(view, id);
                if (financialView != null) {
                    SettingsItemBinding financialBinding = SettingsItemBinding.bind(financialView);
                    id = ViewIds.v_national_gambling;
                    View nationalView = ViewFinder.findChildViewById(view, id);
                    if (nationalView != null) {
                        SettingsItemBinding nationalBinding = SettingsItemBinding.bind(nationalView);
                        // Binding is assigned before anything is returned, so onViewCreated can
                        // read it. The view returned to the framework is the result of e() on the
                        // holder.
                        return (binding = new SharedSixValueHolder(layout, layout, paymentsImage, toolbar, financialBinding, nationalBinding, 24)).e();
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. For example, if the toolbar is
        // absent, id is still tb_support and the exception names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Toolbar) binding.k).setNavigationOnClickListener(new ClickHandler(this, 13));

        // onConfigUpdated looks up its rows through rootView, so config must not arrive before
        // this assignment.
        this.rootView = view;
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_trust;
    }

    @Override
    public final boolean[] getFeatureFlags() {
        // There are five flags and every one is false.
        return new boolean[] {false, false, false, false, false};
    }

    @Override public final void onConfigUpdated(CustomUrl nationalGambling,
        CustomUrl financialIntel, String baseUrl, PreferencesStore preferencesStore) {
        // A row is shown only when its CustomUrl is non-null and enabled. The listener is attached
        // even to a hidden row, and may carry a null url.
        TermsRowHolder nationalRow = new TermsRowHolder(rootView.findViewById(ViewIds.v_national_gambling));
        nationalRow.setTitle(StringIds.label_national_gambling);
        nationalRow.setVisibility(nationalGambling != null && nationalGambling.isEnabled()? View.VISIBLE : View.GONE);
        nationalRow.listener = new OpenLinkAction(this, nationalGambling, 0);

        TermsRowHolder financialRow = new TermsRowHolder(rootView.findViewById(ViewIds.v_financial_intelligence));
        financialRow.setTitle(StringIds.label_financial_intelligence);
        financialRow.setVisibility(financialIntel != null && financialIntel.isEnabled()? View.VISIBLE : View.GONE);
        financialRow.listener = new OpenLinkAction(this, financialIntel, 1);

        // The logo path is the base URL with "/assets/" and "common/payments_logo.png" joined on.
        String logoUrl = StringUtils.concat(baseUrl, "/assets/", "common/payments_logo.png");
        // This cast throws ClassCastException unless the store passed in is an AppPreferences.
        AppPreferences appPreferences = (AppPreferences) preferencesStore;
        Logger2.loadImage((ImageView) binding.j,
            logoUrl,
            appPreferences.getCountdownDuration(), new PreferenceLongSetter(appPreferences, 2));
    }
}
