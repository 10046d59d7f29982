/*
 * Shows a paged guide whose pages depend on a string resource id passed to newInstance. onCreate
 * reads that id back from the arguments. Pages are built only when setLanguage is called, because
 * most image file names join the country from CommonConfig, the language and a fixed suffix. The
 * pager adapter is attached only the first time. A page listener and the next button both swap the
 * next arrow for a done label on the last page, and close or done pops the fragment through
 * fragmentPushListener.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailView;

public class HowToPlayDetailFragment extends CommonBaseFragment
        implements HowToPlayDetailView, HowToPlayCallback {

    /**
     * Separator placed between the country and the language in image file names.
     */
    public static final String UNDERSCORE = "_";
    /**
     * Not annotated; the generated presenters binder assigns this field directly.
     */
    HowToPlayDetailPresenter presenter;
    @BindView(R.id.tl_htp)
    TabLayout tlHtp;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.img_next)
    ImageView imgNext;
    @BindView(R.id.tv_done)
    TextView tvDone;
    private String language;
    /**
     * Holds a string resource id that selects the page set; it stays 0 without arguments, which
     * matches no branch, so no pages are added.
     */
    private int pageTitle;

    /**
     * Stores the title id under the key "title", which onCreate reads back.
     */
    public static HowToPlayDetailFragment newInstance(int title) {
        Bundle bundle = new Bundle();
        HowToPlayDetailFragment fragment = new HowToPlayDetailFragment();
        bundle.putInt("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pageTitle keeps its default of 0.
        if (getArguments() != null) {
            pageTitle = getArguments().getInt("title");
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_how_to_play_detail;
    }

    /**
     * Five flags handed to CommonBaseFragment, all false.
     */
    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false,
                false,
                false,
                false,
                false,
        };
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Compares the pager's current item with the last index: with 4 pages, selecting
                // index 3 gives 3 >= 3, so done shows and the arrow hides.
                if (viewPager.getCurrentItem() >= viewPager.getAdapter().getCount() - 1) {
                    tvDone.setVisibility(View.VISIBLE);
                    imgNext.setVisibility(View.GONE);
                } else {
                    tvDone.setVisibility(View.GONE);
                    imgNext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * This view-interface overload is left empty; the private no-argument prepareView below builds
     * the pages.
     */
    @Override
    public void prepareView(String userName) {
        // Leave Implementation
    }

    /**
     * Builds a new adapter on every call, but only the first one is attached, so later calls leave
     * the existing pages in place.
     */
    private void prepareView() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Linking tabs before setAdapter still works because setupWithViewPager follows later
        // adapter changes on the pager.
        tlHtp.setupWithViewPager(viewPager);

        // How to place a bet
        if (pageTitle == R.string.how_to_place_bet) {
            // With country C and language L this names "C_L_htpb_01.png"; if language is still
            // null, Java string joining writes "null" into the name.
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_1_1,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_htpb_01.png", false));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_1_2,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_htpb_02.png", false));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_1_3,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_htpb_03.png", false));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_1_4,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_htpb_04.png", false));
            // How to play JP 2020
        } else if (pageTitle == R.string.how_to_play_jp_2020) {

            // This set passes its own title id for each page, fixed dark image names without
            // country or language, and true as the last argument.
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(R.string.htpj2020_title_1,
                    R.string.htpj2020_desc_1,
                    "htpj2020_01_dark.png",
                    true));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(R.string.htpj2020_title_2,
                    R.string.htpj2020_desc_2,
                    "htpj2020_02_dark.png",
                    true));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(R.string.htpj2020_title_3,
                    R.string.htpj2020_desc_3,
                    "htpj2020_03_dark.png",
                    true));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(R.string.htpj2020_title_4,
                    R.string.htpj2020_desc_4,
                    "htpj2020_04_dark.png",
                    true));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(R.string.htpj2020_title_5,
                    R.string.htpj2020_desc_5,
                    "htpj2020_05_dark.png",
                    true));
            // How to Play JP
        } else if (pageTitle == R.string.how_to_play_jp) {

            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_2_1,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_htpjp_01.png", false));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_2_2,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_htpjp_02.png", false));
            // The third page reuses the htpb_04 image name, the same name as the fourth
            // place-a-bet page.
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_2_3,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_htpb_04.png", false));
        } // About Your Balance
        else if (pageTitle == R.string.about_your_balance) {
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_3_1,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_ayb_01.png", false));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_3_2,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_ayb_02.png", false));
        } // Withdraw Funds
        else if (pageTitle == R.string.about_withdraw_funds) {
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_4_1,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_with_01.png", false));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_4_2,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_with_02.png", false));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_4_3,
                    CommonConfig.getCountry() + UNDERSCORE + language + "_with_03.png", false));
        } // About Updates
        else if (pageTitle == R.string.about_updates) {
            // Update pages use fixed image names, with no country or language prefix.
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_5_1,
                    "htp_update_01.png", false));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_5_2,
                    "htp_update_02.png", false));
            adapter.addFragment(HowToPlayDetailPageFragment.newInstance(pageTitle,
                    R.string.ahtpv_5_3,
                    "htp_update_03.png", false));
        }

        // Attaching only when no adapter exists keeps pages already shown from being replaced.
        if (viewPager.getAdapter() == null) {
            viewPager.setAdapter(adapter);
        }
    }

    /**
     * One handler serves both close and done, so both leave the screen the same way.
     */
    @OnClick({R.id.tv_close, R.id.tv_done})
    public void closeClick() {
        fragmentPushListener.popFragment();
    }

    @Override
    @OnClick(R.id.img_next)
    public void clickNext() {
        // The check uses the index before moving: with 4 pages, current index 2 gives 2 >= 2, so
        // moving to index 3, the last page, already shows done.
        if (viewPager.getCurrentItem() >= viewPager.getAdapter().getCount() - 2) {
            imgNext.setVisibility(View.GONE);
            tvDone.setVisibility(View.VISIBLE);
        } else {
            imgNext.setVisibility(View.VISIBLE);
            tvDone.setVisibility(View.GONE);
        }
        // Moving the page also fires onPageSelected, which sets the same arrow and done visibility
        // again.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void setLanguage(String selectedLanguage) {
        // Stored before prepareView because the image file names are built from it.
        this.language = selectedLanguage;
        prepareView();
    }
}
