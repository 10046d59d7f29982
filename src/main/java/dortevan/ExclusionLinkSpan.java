/*
 * A clickable text span whose tap action is chosen by linkType, fixed at construction, with the
 * owning ElroRoSuccessFragment supplying the views, the fragment manager and the context.
 */
package dortevan;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.evtario.sportpesa.tz.R;

import app.events4.AppComponent;
import app.legal.ResponsibleGamingFragment;

public final class ExclusionLinkSpan extends ClickableSpan {

    public final int linkType;
    public final ElroRoSuccessFragment fragment;

    public ExclusionLinkSpan(ElroRoSuccessFragment fragment, int linkType) {
        this.linkType = linkType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View widget) {

        // Code 0 shows an in-app screen, codes 1 and 2 each open a fixed web address, and any
        // other value, including 3, composes an email.
        switch (linkType) {
            case 0:
                ((FrameLayout) fragment.binding.arrowIcon).setVisibility(View.VISIBLE);
                FrameLayout.class.getClass();
                FragmentManager fragmentManager = fragment.u6().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Op code 2 (replace), with no tag, placed into fl_web_view.
                transaction.replace(R.id.fl_web_view, new ResponsibleGamingFragment(), null);
                transaction.commit();
                break;
            case 1:
                AppComponent.openUrl(fragment.o7(), "http://www.motiv8.im"
                        + "/gamcare-isle-of-man");
                break;
            case 2:
                AppComponent.openUrl(fragment.o7(), "http://www.gambleaware.ie");
                break;
            default:
                AppComponent.sendEmail(fragment.o7(), "care@support.example");
        }
    }
}
