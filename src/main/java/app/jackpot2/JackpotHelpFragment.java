/*
 * Shows one help page: a title, body text and an optional image, all taken from fragment
 * arguments. newInstance packs the four strings into a Bundle under fixed keys. M7 reads them back
 * into fields, and onCreateView checks the five required views, fills in the text and loads the
 * image when objectName is not blank. M7 must run before onCreateView, or the fields are still
 * null.
 */
package app.jackpot2;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.fragment.app.t_2;

import com.evtario.sportpesa.tz.R;

import views.ViewFinder;

import app.ui.ValueUtils;

import app.util3.Logger2;

@SuppressLint("NonConstantResourceId")
public class JackpotHelpFragment extends t_2 {

    public SharedSixValueHolder binding;
    /**
     * Each of the four fields stays null when its key is absent or M7 finds no arguments.
     */
    public String title;
    public String content;
    public String objectName;
    public String link;

    /**
     * The keys written here must match those read in M7; objectName travels under the key
     * 'object'.
     */
    public static JackpotHelpFragment newInstance(String title, String content, String objectName, String link) {
        Bundle bundle = new Bundle();
        JackpotHelpFragment fragment = new JackpotHelpFragment();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("object", objectName);
        bundle.putString("link", link);
        fragment.t8(bundle);
        return fragment;
    }

    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
        BaseBundle m = this.m;
        if (m != null) {
            title = m.getString("title");
            content = m.getString("content");
            objectName = m.getString("object");
            link = m.getString("link");
        }
    }

    /**
     * Uses the same failing-lookup chain as JackpotFragment. The root must be a RelativeLayout,
     * and title and content must already be set by M7.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.fragment_jp_help_content, null, false);
        // Remembers which view is being looked up, so a missing one can be reported
        int i = R.id.img_HTP;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.img_HTP);
        if (imageView != null) {
            i = R.id.ll_img;
            LinearLayout imageLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_img);
            if (imageLayout != null) {
                i = R.id.tv_content;
                TextView contentText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_content);
                if (contentText != null) {
                    i = R.id.tv_htp_title;
                    TextView htpTitleText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_htp_title);
                    if (htpTitleText != null) {
                        i = R.id.tv_title;
                        TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.tv_title);
                        if (titleText != null) {
                            // 15 selects which binding layout this shared SharedSixValueHolder class represents.
                            binding = new SharedSixValueHolder((RelativeLayout) view, imageView, imageLayout, contentText,
                                    htpTitleText, titleText, 15);
                            ((TextView) binding.m).setText(title);
                            ((TextView) binding.k).setText(content);
                            // An image is loaded only for a non-blank objectName, with 'htp' and
                            // link passed along; otherwise the image view stays as inflated.
                            if (ValueUtils.isNotBlank(objectName)) {
                                Logger2.loadImage(o7(), (ImageView) binding.i, objectName, "htp", link);
                            }
                            return (RelativeLayout) binding.h;
                        }
                    }
                }
            }
        }
        // i holds the id of the first view that was not found.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
