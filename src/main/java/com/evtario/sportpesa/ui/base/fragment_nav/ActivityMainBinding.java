/*
 * Holds the main screen's views, each found once by id under one root and kept in a final field;
 * the chat button and its tooltip are wrapped in their own bindings. inflate builds the root from
 * activity_main with no parent, so the caller must attach binding.root itself. The constructor
 * accepts any root that carries these ids. Every lookup goes through find, so a layout lacking any
 * one id fails the whole constructor at once instead of leaving a null field.
 */
package com.evtario.sportpesa.ui.base.fragment_nav;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.media.session.TooltipBinding;
import android.support.v4.media.session.SharedHolder;

import com.evtario.sportpesa.tz.R;

/**
 * Views of the main screen's layout (activity_main), looked up once by id.
 */
public final class ActivityMainBinding {
    public final View root;
    public final View appBar, toolbar, tabLayout, container, llShadow;
    public final View imgBack, imgLogo, imgSearch, imgProfilePicture, imgProfileArrow;
    public final ImageView imgFlag, imgFreeJp, imgChipsIcon;
    public final View llBtnBalance, llBtnChips;
    public final TextView tvBtnBalance, tvBtnChips;
    public final View llJalvedor, btnLoginJalvedor, btnRegisterJalvedor, tvEmptyJalvedor;
    public final TextView tvBetCount, tvBetKind, tvBetValue, tvJalvedorLabel;
    /** The floating live-chat button and its label. */
    public final SharedHolder fabLayout;
    /** The live-chat button's tooltip. */
    public final TooltipBinding chatTooltip;

    public ActivityMainBinding(View root) {
        // The root must be assigned first, because find searches under it for every id that
        // follows.
        this.root = root;
        appBar = find(R.id.app_bar);
        toolbar = find(R.id.toolbar);
        tabLayout = find(R.id.tab_layout);
        container = find(R.id.container);
        llShadow = find(R.id.ll_shadow);
        imgBack = find(R.id.img_back);
        imgLogo = find(R.id.img_logo);
        imgSearch = find(R.id.img_search);
        imgProfilePicture = find(R.id.img_profile_picture);
        imgProfileArrow = find(R.id.img_profile_arrow);
        // These casts assume the layout's view types; a view of another class under one of these
        // ids throws ClassCastException here.
        imgFlag = (ImageView) find(R.id.img_flag);
        imgFreeJp = (ImageView) find(R.id.img_free_jp);
        imgChipsIcon = (ImageView) find(R.id.img_chips_icon);
        llBtnBalance = find(R.id.ll_btn_balance);
        llBtnChips = find(R.id.ll_btn_chips);
        tvBtnBalance = (TextView) find(R.id.tv_btn_balance);
        tvBtnChips = (TextView) find(R.id.tv_btn_chips);
        llJalvedor = find(R.id.ll_jalvedor);
        btnLoginJalvedor = find(R.id.btn_login_jalvedor);
        btnRegisterJalvedor = find(R.id.btn_register_jalvedor);
        tvEmptyJalvedor = find(R.id.tv_empty_jalvedor);
        tvBetCount = (TextView) find(R.id.tv_bet_count);
        tvBetKind = (TextView) find(R.id.tv_bet_kind);
        tvBetValue = (TextView) find(R.id.tv_bet_value);
        tvJalvedorLabel = (TextView) find(R.id.tv_jalvedor_label);
        // The found container views are handed to their own binding classes, which look up their
        // inner views.
        fabLayout = SharedHolder.bind(find(R.id.fab_layout));
        chatTooltip = TooltipBinding.bind(find(R.id.chat_tooltip));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    private View find(int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message carries the full resource name, such as a package prefix followed by
            // :id/tv_bet_count, which points to the layout that lacks it.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));
        }
        return view;
    }
}
