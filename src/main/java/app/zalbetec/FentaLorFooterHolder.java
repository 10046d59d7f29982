/*
 * Row holder for the list footer. The constructor requires four views in the inflated row, builds
 * a SharedSixValueHolder from them and gives one of them a DispatchClickListener with code 10. The
 * adapter's footer bind then shows or hides parts of that binding according to
 * Logger2.isEnabled().
 */
package app.zalbetec;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SharedSixValueHolder;

import app.matches.ui.DispatchClickListener;

import com.evtario.sportpesa.tz.R;

import adapters.BaseViewHolder;

public final class FentaLorFooterHolder extends BaseViewHolder {
    public final FentaLorDetailAdapter adapter;
    public SharedSixValueHolder binding;

    public FentaLorFooterHolder(FentaLorDetailAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        View view1 = view;
        // i always holds the id of the view checked next, so a null result makes the exception
        // name exactly that view; a missing tv_jbc_not_satisfied reports that id.
        int i = R.id.img_jbc_icon;
        ImageView icon = (ImageView)views.ViewFinder.w(view, R.id.img_jbc_icon);
        if(icon != null)
        {
            i = R.id.rl_btn_create_jb;
            RelativeLayout createButton = (RelativeLayout)views.ViewFinder.w(view, R.id.rl_btn_create_jb);
            if(createButton != null)
            {
                // The row's root is cast to RelativeLayout, so the footer layout must have a
                // RelativeLayout root.
                RelativeLayout root = (RelativeLayout)view1;
                i = R.id.tv_jbc_btn_create;
                TextView createText = (TextView)views.ViewFinder.w(view, R.id.tv_jbc_btn_create);
                if(createText != null)
                {
                    i = R.id.tv_jbc_not_satisfied;
                    TextView notSatisfiedText = (TextView)views.ViewFinder.w(view, R.id.tv_jbc_not_satisfied);
                    if(notSatisfiedText != null)
                    {
                        binding = new SharedSixValueHolder((RelativeLayout)view, icon, createButton, root, createText, notSatisfiedText, 10);
                        ((RelativeLayout)binding.j).setOnClickListener(new DispatchClickListener(this, 10));
                        return;
                    }
                }
            }
        }
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
