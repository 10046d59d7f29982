/*
 * Shows one page of a help topic: a title, a description and an optional image, with an optional
 * centered layout. newInstance packs the title id, content id, image name and centered flag into
 * arguments, and onCreate unpacks them into fields. onCreate then asks presenter.view to
 * prepareView with the CDN service from the app config. prepareView reads those fields and
 * binding, so it needs onCreate's values and the views created in onCreateView.
 */
package app.howtoplay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSevenValueHolder;

import app.ui.ValueUtils;
import app.view.mvp.LanguageInitPresenter;
import app.view.mvp.MainView;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.tz.R;

import app.velderio.fragments.BaseFragment;

import app.util3.Logger2;

@SuppressLint({"NonConstantResourceId"})
public class HowToPlayPageFragment extends BaseFragment
        implements MainView {
    // Title string id; prepareView formats it with the arguments 20 and 6.
    public int titleRes;
    public int contentRes;
    // Image file name; it may be null if "object" was missing, and prepareView then skips the
    // image.
    public String imageName;
    // True gives the centered layout that the 2020 topic asks for; false keeps the layout as
    // inflated.
    public boolean contentCentered;
    public SharedSevenValueHolder binding;
    public LanguageInitPresenter presenter;

    // The argument keys here must match the ones onCreate reads: "title", "content", "object" and
    // "any_bool".
    public static HowToPlayPageFragment newInstance(int n, int n2, String string2, boolean bl) {
        Bundle bundle = new Bundle();
        HowToPlayPageFragment howToPlayPageFragment = new HowToPlayPageFragment();
        bundle.putInt("title", n);
        bundle.putInt("content", n2);
        bundle.putString("object", string2);
        bundle.putBoolean("any_bool", bl);
        howToPlayPageFragment.setArguments(bundle);
        return howToPlayPageFragment;
    }

    @Override
    public final void setLanguage(String languageCode) {
    }

    @Override
    public final void prepareView(String baseUrl) {
        // Returns early without a context, since the dp conversion, the string lookups and the
        // image loader all need it.
        if (getContext() == null) {
            return;
        }
        // Centered layout: the title gets a 102dp top margin and centered text, the description
        // loses its margins and is centered, and the image block fills its parent below a 40dp top
        // margin.
        if (contentCentered) {
            // The dp margin is converted to pixels for the current screen density before it is
            // set.
            ViewGroup.MarginLayoutParams marginLayoutParams2 = new LinearLayout.LayoutParams(-1, -2);
            marginLayoutParams2.setMargins(0, Logger2.dpToPx(getContext(), 102.0f), 0, 0);
            ((TextView) binding.n).setGravity(Gravity.CENTER_HORIZONTAL);
            ((TextView) binding.n).setLayoutParams(marginLayoutParams2);
            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(-1, -2);
            marginLayoutParams.setMargins(0, 0, 0, 0);
            ((TextView) binding.j).setLayoutParams(marginLayoutParams);
            ((TextView) binding.j).setGravity(Gravity.CENTER_HORIZONTAL);
            // The same variable takes a new params object for the image block, so the description
            // keeps its own params.
            marginLayoutParams = new LinearLayout.LayoutParams(-1, -1);
            marginLayoutParams.setMargins(0, Logger2.dpToPx(getContext(), 40.0f), 0, 0);
            ((LinearLayout) binding.l).setGravity(49);
            ((LinearLayout) binding.l).setLayoutParams(marginLayoutParams);
        }
        ((TextView) binding.n).setText(getContext().getString(titleRes, 20, 6));
        ((TextView) binding.j).setText(getContext().getString(contentRes));
        // Blank or null names skip loading, so the image view keeps its layout default.
        if (ValueUtils.isNotBlank(imageName)) {
            // baseUrl, the CDN service passed in from onCreate, goes to the loader together with
            // the "htp" argument.
            Logger2.loadImage(getContext(), (ImageView) binding.k, imageName, "htp", baseUrl);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Arguments are read after super.onCreate, and fields keep their defaults when there are
        // none.
        super.onCreate(bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            titleRes = bundle2.getInt("title");
            contentRes = bundle2.getInt("content");
            imageName = bundle2.getString("object");
            contentCentered = bundle2.getBoolean("any_bool");
        }
        // presenter must already be set, since it is dereferenced without a null check; it
        // receives the CDN service from the stored app config as baseUrl.
        presenter.view.prepareView(((AppPreferences) presenter.preferences).getAppConfig().getCdnService());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Same pattern as HowToPlayFragment: n tracks the id being looked up so the exception
        // names the missing view.
        View view = getLayoutInflater().inflate(R.layout.fragment_how_to_play_detail_page, null, false);
        int n = R.id.img_HTP;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.img_HTP);
        if (imageView != null) {
            n = R.id.ll_img;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_img);
            if (linearLayout != null) {
                n = R.id.ll_page;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_page);
                if (linearLayout2 != null) {
                    n = R.id.tv_content;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_content);
                    if (textView != null) {
                        n = R.id.tv_title;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_title);
                        if (textView2 != null) {
                            SharedSevenValueHolder howToPlayDetailPageBinding;
                            // In the order prepareView reads them: j the text, k the image, l the
                            // image block, n the title.
                            binding = howToPlayDetailPageBinding =
                                    new SharedSevenValueHolder(
                                            (FrameLayout)view, (FrameLayout)view, textView, imageView, linearLayout, linearLayout2, textView2, 16);
                            return howToPlayDetailPageBinding.f();
                        }
                    }
                }
            }
        }
        // Thrown only if a required view is missing from fragment_how_to_play_detail_page.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final int getLayoutResId() {
        // Must match the layout inflated in onCreateView.
        return R.layout.fragment_how_to_play_detail_page;
    }

    @Override
    public final boolean[] getInitialFlags() {
        return new boolean[]{false, false, false, false, false};
    }
}
