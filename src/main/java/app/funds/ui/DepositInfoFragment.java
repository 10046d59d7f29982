/*
 * Shows the details screen for one deposit or withdraw method. newInstance packs the title, id and
 * flags into arguments, and onCreate copies them into fields. onCreateView then finds the required
 * views, builds the binding, sets up the toolbar and fills the heading and description from string
 * resources. onCreateView reads id, title and externalId without null checks, so the fragment must
 * be created through newInstance. When showToolbar is false, presenter must also be non-null
 * before the view is created.
 */
package app.funds.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.SharedEightViewBinding;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.view.commands.BundleNavigator;
import app.view.commands.UiEventListener;
import app.resources3.DrawableRes;
import app.velderio.fragments.BaseFragment;
import app.funds.ids.LayoutIds;
import app.funds.ids.StringResources;
import app.funds.ids.ViewIds;
import app.conversation3.ClickDispatcher;
import app.text.StringUtils;
import views.ViewFinder;
import app.withdrawal.WithdrawProvider;

import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class DepositInfoFragment extends BaseFragment implements UiEventListener {
    public SharedEightViewBinding binding;
    public boolean anyBool;
    public String content;
    public String externalId;
    public String id;
    public boolean isWithdraw;
    public BundleNavigator presenter;
    public boolean showToolbar;
    public String title;

    // external_id and content are always stored as empty strings, so an instance built here never
    // takes the externalId "110" branch in onCreateView. The "type" key holds isWithdraw and
    // "show" holds showToolbar.
    public static DepositInfoFragment newInstance(final String title, final String id, final boolean anyBool, final boolean isWithdraw, final boolean showToolbar) {
        final DepositInfoFragment depositInfoFragment = new DepositInfoFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("id", id);
        bundle.putBoolean("any_bool", anyBool);
        bundle.putBoolean("type", isWithdraw);
        bundle.putBoolean("show", showToolbar);
        bundle.putString("external_id", "");
        bundle.putString("content", "");
        depositInfoFragment.setArguments(bundle);
        return depositInfoFragment;
    }

    // Clones the layout's current constraints, changes one margin and applies them back, so all
    // other constraints stay as they are. Anchor 2 is ConstraintSet.RIGHT, with a margin of 2
    // pixels.
    public final void showCheckmark() {
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) binding.c);
        constraintSet.setMargin(ViewIds.img_deposit_method, 2, 2);
        constraintSet.applyTo((ConstraintLayout) binding.c);
        ((ImageView) binding.e).setVisibility(View.VISIBLE);
        ((ImageView) binding.e).setImageResource(DrawableRes.ic_check);
        ((TextView) binding.i).setGravity(Gravity.CENTER);
    }

    // Makes the details container visible and then puts the heading and the body text into the two
    // text views.
    public final void showDetails(final String heading, final String text) {
        ((LinearLayout) binding.f).setVisibility(View.VISIBLE);
        ((TextView) binding.i).setText(heading);
        ((TextView) binding.h).setText(text);
    }

    @Override
    public final int getLayoutId() {
        return LayoutIds.fragment_deposit_info;
    }

    @Override
    public final boolean[] getFeatureFlags() {
        return new boolean[]{false, true, false, false, false};
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Bundle arguments = getArguments();
        // The fields are filled only when the arguments contain "title"; otherwise they keep their
        // Java defaults (null strings, false flags).
        if (arguments != null && arguments.containsKey("title")) {
            this.title = arguments.getString("title");
            this.id = arguments.getString("id");
            this.anyBool = arguments.getBoolean("any_bool");
            this.isWithdraw = arguments.getBoolean("type");
            this.showToolbar = arguments.getBoolean("show");
            this.externalId = arguments.getString("external_id");
            this.content = arguments.getString("content");
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflates with no parent and attachToRoot false. The root view is cast to FrameLayout
        // below.
        final View view = this.getLayoutInflater().inflate(LayoutIds.fragment_deposit_info, null, false);
        // viewId is reassigned before each lookup. If a lookup returns null, the code falls
        // through to the end, where viewId still names the view that was missing.
        int viewId = ViewIds.cl_deposit_info;
        final ConstraintLayout depositInfoLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
        if (depositInfoLayout != null) {
            final FrameLayout rootFrame = (FrameLayout) view;
            viewId = ViewIds.img_deposit_method;
            final ImageView methodImage = (ImageView) ViewFinder.findChildViewById(view, viewId);
            if (methodImage != null) {
                viewId = ViewIds.ll_common;
                final LinearLayout commonLayout = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
                if (commonLayout != null) {
                    viewId = ViewIds.tb_deposit_info;
                    final Toolbar toolbarView = (Toolbar) ViewFinder.findChildViewById(view, viewId);
                    if (toolbarView != null) {
                        viewId = ViewIds.tv_common_desc;
                        final TextView commonDesc = (TextView) ViewFinder.findChildViewById(view, viewId);
                        if (commonDesc != null) {
                            viewId = ViewIds.tv_common_title;
                            final TextView commonTitle = (TextView) ViewFinder.findChildViewById(view, viewId);
                            if (commonTitle != null) {
                                // Runs only when all six required views were found. root is the
                                // view that onCreateView returns.
                                final FrameLayout root = (this.binding = new SharedEightViewBinding(rootFrame, depositInfoLayout, rootFrame,
                                        methodImage, commonLayout, toolbarView, commonDesc, commonTitle, 11)).a();
                                // When showToolbar is true the toolbar is hidden, and both the
                                // navigation event and the title setup are skipped.
                                if (this.showToolbar) {
                                    ((Toolbar) this.binding.g).setVisibility(View.GONE);
                                } else {
                                    // Sends a navigation event before the toolbar is set up, with
                                    // labels chosen by isWithdraw and the title as the argument.
                                    if (this.isWithdraw) {
                                        this.presenter.navigateWithArgument("Access_to_funds_withdraw", "Withdraw_Method", this.title);
                                    } else {
                                        this.presenter.navigateWithArgument("Access_to_funds_deposit", "Deposit_Method", this.title);
                                    }
                                    // Picks the toolbar title in order. An id containing "capitec"
                                    // uses the raw title. An id equal to "paygate" uses the
                                    // trimmed title plus the deposit string. Any other id uses the
                                    // title plus the withdraw or the deposit string.
                                    if (this.id.contains("capitec")) {
                                        ((Toolbar) this.binding.g).setTitle(this.title);
                                    } else if (this.id.equals("paygate")) {
                                        String title = this.title;
                                        // Drops a trailing " (...)" part. For example, "Card
                                        // (Visa)" splits into ["Card", "Visa)"] and becomes
                                        // "Card". "Card (" splits into only ["Card"] because
                                        // trailing empty strings are removed, so it stays "Card
                                        // (".
                                        if (title.contains(" (")) {
                                            final String[] split = this.title.split(" \\(");
                                            if (split.length > 1) {
                                                title = split[0];
                                            }
                                        }
                                        final Toolbar toolbar = (Toolbar) this.binding.g;
                                        final StringBuilder builder = StringUtils.newBuilder(title, " ");
                                        builder.append(this.getString(StringResources.deposit));
                                        toolbar.setTitle(builder.toString());
                                    } else {
                                        final Toolbar toolbar2 = (Toolbar) this.binding.g;
                                        final StringBuilder sb = new StringBuilder();
                                        sb.append(this.title);
                                        sb.append(" ");
                                        sb.append(this.getString(this.isWithdraw ? StringResources.withdraw : StringResources.deposit));
                                        toolbar2.setTitle(sb.toString());
                                    }
                                    ((Toolbar) this.binding.g).setNavigationIcon(DrawableRes.ic_close);
                                    ((Toolbar) this.binding.g).setNavigationOnClickListener(new ClickDispatcher(this, 25));
                                }
                                // Chooses the detail texts in order. anyBool shows the checkmark
                                // with the IoM mobile money texts. A provider id of 10 uses the ZA
                                // mastercard texts. Anything else takes a resource pair from
                                // WithdrawProvider.
                                if (this.anyBool) {
                                    this.showCheckmark();
                                    this.showDetails(this.resolveText(StringResources.iom_mobile_money_title), this.resolveText(StringResources.iom_mobile_money_desc));
                                } else if (WithdrawProvider.findId(this.id) == 10) {
                                    this.showDetails(this.resolveText(StringResources.za_mastercard_title), this.resolveText(StringResources.za_mastercard_desc));
                                } else {
                                    List<Integer> list;
                                    // With externalId "110", the lookup key is built from the
                                    // title; for example, "Mobile Money" becomes "mobile_money"
                                    // and is passed with content. Otherwise the method image is
                                    // hidden and the raw id is used with empty content.
                                    if (this.externalId.equals("110")) {
                                        this.showCheckmark();
                                        list = WithdrawProvider.getTitleResources(this.title.replace(" ", "_").toLowerCase(), this.content, true);
                                    } else {
                                        ((ImageView) this.binding.e).setVisibility(View.GONE);
                                        list = WithdrawProvider.getTitleResources(this.id, "", true);
                                    }
                                    // The list must hold at least two entries: index 0 is the
                                    // heading resource and index 1 the description. resolveText
                                    // turns a 0 entry into an empty string.
                                    this.showDetails(this.resolveText((int) list.get(0)), this.resolveText((int) list.get(1)));
                                }
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was missing; the exception names that view's resource.
        final String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // A resource id of 0 stands for "no text" and yields "". This avoids calling getString with 0,
    // which would throw Resources.NotFoundException.
    public final String resolveText(final int n) {
        String text = "";
        if (n != 0) {
            text = this.getString(n);
        }
        return text;
    }
}
