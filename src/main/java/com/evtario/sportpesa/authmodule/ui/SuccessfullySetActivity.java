/*
 * Shows a success screen. onCreate inflates the layout by hand and looks up six required views in
 * a fixed order. It wraps them in a SharedEightViewBinding and sets two texts from string resource
 * IDs passed as int extras by newIntent. It then attaches three SuccessClickListener listeners
 * with the codes 0 to 2. sendSuccessBroadcast sends a broadcast carrying only the
 * AppEvents.openMainActivityEvent action. If any lookup fails, onCreate throws a
 * NullPointerException that names the first missing view.
 */
package com.evtario.sportpesa.authmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.support.v4.media.SharedEightViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.host.SuccessClickListener;

import app.res.ViewIds;
import app.res.LayoutIds;

import app.events5.AppEvents;

public class SuccessfullySetActivity extends CommonBaseActivity {

    public static final int defaultValue = 0;

    public SharedEightViewBinding binding;

    /**
     * title and content are string resource IDs, not text. onCreate resolves them with getString,
     * so each must name a real string resource.
     */
    public static Intent newIntent(Context context, int title, int content) {
        Intent intent = new Intent(context, SuccessfullySetActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        return intent;
    }

    @Override
    public final int getLayoutResId() {
        return LayoutIds.activity_successfully_set;
    }

    public final void sendSuccessBroadcast() {
        Intent intent = new Intent().setAction(AppEvents.openMainActivityEvent);
        // The intent sets only an action, with no extras or explicit target.
        sendBroadcast(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_successfully_set, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int id = ViewIds.btn_go_home_page;
        Button btnGoHomePage = (Button) ViewFinder.w(view, id);
        if (btnGoHomePage != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            id = ViewIds.img_success;
            ImageView imgSuccess = (ImageView) ViewFinder.w(view, id);
            if (imgSuccess != null) {
                id = ViewIds.toolbar;
                Toolbar toolbar = (Toolbar) ViewFinder.w(view, id);
                if (toolbar != null) {
                    id = ViewIds.tv_all_set;
                    TextView tvAllSet = (TextView) ViewFinder.w(view, id);
                    if (tvAllSet != null) {
                        id = ViewIds.tv_description;
                        TextView tvDescription = (TextView) ViewFinder.w(view, id);
                        if (tvDescription != null) {
                            id = ViewIds.tv_modal_title;
                            TextView tvModalTitle = (TextView) ViewFinder.w(view, id);
                            if (tvModalTitle != null) {
                                // The root layout appears twice, as the binding's root and as one
                                // of its views. The trailing constant is passed through as it
                                // stands.
                                binding = new SharedEightViewBinding(layout, btnGoHomePage, layout, imgSuccess, toolbar, tvAllSet,
                                        tvDescription, tvModalTitle, 2);
                                // The content view is taken back from binding.b, which must be the
                                // inflated ConstraintLayout root.
                                setContentView((ConstraintLayout) binding.b);
                                Intent intent = getIntent();
                                // This only checks that the bundle exists. If a key is missing,
                                // getInt returns 0, and getString(0) throws
                                // Resources.NotFoundException.
                                if (intent != null && intent.getExtras() != null) {
                                    BaseBundle extras = intent.getExtras();
                                    ((TextView) binding.i).setText(getString(extras.getInt("title")));
                                    ((TextView) binding.h).setText(getString(extras.getInt("content")));
                                }
                                // this.toolbar is the inherited field, distinct from the local
                                // toolbar, so it is null-checked before code 0 is attached. Codes
                                // 1 and 2 go to the binding's button and toolbar.
                                if (this.toolbar != null)
                                    this.toolbar.setNavigationOnClickListener(new SuccessClickListener(this, 0));
                                ((Button) binding.c).setOnClickListener(new SuccessClickListener(this, 1));
                                ((Toolbar) binding.f).setNavigationOnClickListener(new SuccessClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null, and it becomes the readable name
        // in the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
