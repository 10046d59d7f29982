/*
 * Shows a bottom-sheet dialog for sharing a bet, either as a server-generated code and link or as
 * a plain link whose title and content come in the arguments. onCreate inflates and binds the
 * layout and reads the arguments. For a generated response it builds the share URL from the
 * settings prefix plus the shareable ID and posts it through the view model's LiveData, whose
 * observer writes the link and code texts. onCreateView wires each row's click listener and, in
 * link mode, hides the code and copy-link rows. handleShareClick routes taps by view id to
 * clipboard copies or share intents, each reported through viewModel.trackEvent, and
 * copyToClipboard switches the copy/copied styling and schedules resetRunnable four seconds later.
 */
package com.evtario.sportpesa.ui.jalvedor.jalvedor_share;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.ViewModelProviderWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;

import databinding.BetSlipShareBinding;

import flavor.AppFlavor;

import format.StringFormat;

import helpers.ViewUtils;

import org.parceler.Parcels;

import share.ShareClickListener;
import share.ShareEvent;

import tasks.ShareDismissRunnable;

import app.text.StringUtils;

import viewmodel.FragmentViewModelFactory;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class JalveDorShareDialog extends BaseBottomDialogFragmentMVVM<JalveDorShareViewModel>{

    // Returned by the three error-resource getters; 0 is never a valid Android resource id.
    public static final int DEFAULT_VALUE = 0;
    // Built in onCreate and read by onCreateView, the observer and the click handlers, so none of
    // them may run before onCreate has finished binding.
    public BetSlipShareBinding binding;
    // Optional callback called from onDismiss after the base class has handled the dismissal; it
    // is public so a caller can set it after newInstance.
    public DialogInterface.OnDismissListener dismissListener;

    // Set only from the "link", "title" and "content" arguments. When isLinkMode is true,
    // getShareLinkText and getShareTitleText return these values instead of the bet texts.
    public String shareLink;
    public String shareTitle;
    public String shareContent;
    public String shareCountryText;
    public boolean isLinkMode;
    // Created lazily on the first successful copy; resetRunnable is posted on it.
    public Handler resetHandler;
    public boolean resetPending = false;
    // Kept so getShareLinkText can append the response URL; it stays null when the arguments hold
    // no "object" entry or that entry unwraps to null.
    public JalveDorShareGenerateResponse shareResponse;

    // Resolved in onCreate from colour resources and applied to the two copy labels in
    // copyToClipboard.
    public int shareCopyColor;
    public int shareCopiedColor;

    public static JalveDorShareDialog newInstance(JalveDorShareGenerateResponse response) {
        
        // Uses the "object" key, which onCreate checks before the link keys, and wraps the
        // response with Parceler so it can travel in the Bundle.
        Bundle args = new Bundle();
        args.putParcelable("object", Parcels.wrap(response));

        JalveDorShareDialog fragment = new JalveDorShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because the view is handed back from onCreateView rather than
        // attached here.
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_jalvedor_share, null, false);
        // Holds the id currently being looked up, so when a lookup fails, the exception after the
        // block can name that view.
        int missingId;
        // Binds every view of the layout and stops at the first one that is missing
        bindViews:
        {
            // The cast requires the layout root to be a FrameLayout; it becomes the binding's root
            // view.
            FrameLayout rootView = (FrameLayout) view;
            missingId = R.id.img_code_copy;
            ImageView imgCodeCopy = (ImageView) ViewUtils.findChildViewById(view, missingId);
            if (imgCodeCopy == null) {
                break bindViews;
            }
            missingId = R.id.img_link_copy;
            ImageView imgLinkCopy = (ImageView) ViewUtils.findChildViewById(view, missingId);
            if (imgLinkCopy == null) {
                break bindViews;
            }
            missingId = R.id.img_share_more;
            if (ViewUtils.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.img_social_telegram;
            ImageView imgSocialTelegram = (ImageView) ViewUtils.findChildViewById(view, missingId);
            if (imgSocialTelegram == null) {
                break bindViews;
            }
            missingId = R.id.img_social_twitter;
            ImageView imgSocialTwitter = (ImageView) ViewUtils.findChildViewById(view, missingId);
            if (imgSocialTwitter == null) {
                break bindViews;
            }
            missingId = R.id.img_social_whatsapp;
            ImageView imgSocialWhatsapp = (ImageView) ViewUtils.findChildViewById(view, missingId);
            if (imgSocialWhatsapp == null) {
                break bindViews;
            }
            missingId = R.id.ll_copy_the_code;
            LinearLayout llCopyTheCode = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llCopyTheCode == null) {
                break bindViews;
            }
            missingId = R.id.ll_copy_the_link;
            LinearLayout llCopyTheLink = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llCopyTheLink == null) {
                break bindViews;
            }
            missingId = R.id.ll_social_more;
            LinearLayout llSocialMore = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llSocialMore == null) {
                break bindViews;
            }
            missingId = R.id.ll_social_telegram;
            LinearLayout llSocialTelegram = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llSocialTelegram == null) {
                break bindViews;
            }
            missingId = R.id.ll_social_twitter;
            LinearLayout llSocialTwitter = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llSocialTwitter == null) {
                break bindViews;
            }
            missingId = R.id.ll_social_whatsapp;
            LinearLayout llSocialWhatsapp = (LinearLayout) ViewUtils.findChildViewById(view, missingId);
            if (llSocialWhatsapp == null) {
                break bindViews;
            }
            missingId = R.id.tv_code_copy;
            TextView tvCodeCopy = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvCodeCopy == null) {
                break bindViews;
            }
            missingId = R.id.tv_code_value;
            TextView tvCodeValue = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvCodeValue == null) {
                break bindViews;
            }
            missingId = R.id.tv_copy_the_code;
            TextView tvCopyTheCode = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvCopyTheCode == null) {
                break bindViews;
            }
            missingId = R.id.tv_copy_the_link;
            TextView tvCopyTheLink = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvCopyTheLink == null) {
                break bindViews;
            }
            missingId = R.id.tv_link_copy;
            TextView tvLinkCopy = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvLinkCopy == null) {
                break bindViews;
            }
            missingId = R.id.tv_link_value;
            TextView tvLinkValue = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvLinkValue == null) {
                break bindViews;
            }
            missingId = R.id.tv_share_bet_desc;
            TextView tvShareBetDesc = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvShareBetDesc == null) {
                break bindViews;
            }
            missingId = R.id.tv_share_bet_title;
            TextView tvShareBetTitle = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvShareBetTitle == null) {
                break bindViews;
            }
            missingId = R.id.tv_share_more;
            if (ViewUtils.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.tv_social_telegram;
            TextView tvSocialTelegram = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvSocialTelegram == null) {
                break bindViews;
            }
            missingId = R.id.tv_social_twitter;
            TextView tvSocialTwitter = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvSocialTwitter == null) {
                break bindViews;
            }
            missingId = R.id.tv_social_whatsapp;
            TextView tvSocialWhatsapp = (TextView) ViewUtils.findChildViewById(view, missingId);
            if (tvSocialWhatsapp == null) {
                break bindViews;
            }
            missingId = R.id.v_full_separator;
            if (ViewUtils.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            missingId = R.id.v_separator;
            if (ViewUtils.findChildViewById(view, missingId) == null) {
                break bindViews;
            }
            binding = new BetSlipShareBinding(rootView, imgCodeCopy, imgLinkCopy, imgSocialTelegram,
                    imgSocialTwitter, imgSocialWhatsapp, llCopyTheCode, llCopyTheLink, llSocialMore,
                    llSocialTelegram, llSocialTwitter, llSocialWhatsapp, tvCodeCopy, tvCodeValue,
                    tvCopyTheCode, tvCopyTheLink, tvLinkCopy, tvLinkValue, tvShareBetDesc,
                    tvShareBetTitle, tvSocialTelegram, tvSocialTwitter, tvSocialWhatsapp);

            // "object" wins over "link": with both keys present only the response is read. With
            // neither, the texts keep their layout values until a share event is posted.
            Bundle args = getArguments();
            if (args != null) {
                if (args.containsKey("object")){
                    JalveDorShareGenerateResponse response =
                            (JalveDorShareGenerateResponse) Parcels.unwrap(args.getParcelable("object"));
                    shareResponse = response;
                    if (response != null) {
                        // The settings prefix is joined directly to the ID, e.g. prefix P and ID
                        // 42 give P42. The URL and the bare ID go into a ShareEvent whose link and
                        // code texts the observer below displays.
                        String shareBetUrl = ((AppPreferencesWrapper) viewModel.preferences).getSettings()
                                .getJalveDorShareUrl() + response.getShareableID();

                        // postValue hands the value over to the main thread. Because LiveData
                        // keeps the latest value, the observer registered below still receives it
                        // once the fragment becomes active.
                        viewModel.shareEvent.postValue(new ShareEvent(shareBetUrl, response.getShareableID()));
                    }
                }else if (args.containsKey("link")){
                    shareLink = args.getString("link");
                    shareTitle = args.getString("title");
                    shareContent = args.getString("content");
                    // An empty or missing link leaves bet mode on with shareResponse null, so
                    // getShareLinkText then returns the title, a blank line and an empty URL.
                    isLinkMode = StringUtils.isNotEmpty(shareLink);
                }
            }

            shareCopyColor = getResources().getColor(R.color.share_link_code_copy);
            shareCopiedColor = getResources().getColor(R.color.share_link_code_copied);
            // The observer is tied to the fragment's lifecycle, so it is removed when the
            // fragment is destroyed.
            viewModel.shareEvent.observe(this, shareEvent -> {
                // A null event is ignored so the displayed texts are not overwritten.
                if (shareEvent == null) return;

                binding.tvLinkValue.setText(shareEvent.getLinkText());
                binding.tvCodeValue.setText(shareEvent.getCodeText());
            });
            return;
        }
        // Turns the id of the first missing view into its resource name, so the message tells
        // which view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new ViewModelProviderWrapper(this, new FragmentViewModelFactory(this))
                .get(JalveDorShareViewModel.class);
    }

    @Override
    public final int getLayoutRes() {
        // The same layout that onCreate inflates itself.
        return R.layout.dialog_fragment_jalvedor_share;
    }

    @Override
    public final boolean isFullHeight() {
        return false;
    }

    @Override
    public final int getErrorTitleRes() {
        return DEFAULT_VALUE;
    }

    @Override
    public final int getErrorDescRes() {
        return DEFAULT_VALUE;
    }

    @Override
    public final int getErrorIconRes() {
        return DEFAULT_VALUE;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Each row gets its own listener with a distinct index, while handleShareClick chooses its
        // action from the tapped view's id.
        binding.llSocialWhatsapp.setOnClickListener(new ShareClickListener(this, 0));
        binding.llSocialTwitter.setOnClickListener(new ShareClickListener(this, 1));
        binding.llSocialTelegram.setOnClickListener(new ShareClickListener(this, 2));
        binding.llSocialMore.setOnClickListener(new ShareClickListener(this, 3));
        binding.llCopyTheLink.setOnClickListener(new ShareClickListener(this, 4));
        binding.llCopyTheCode.setOnClickListener(new ShareClickListener(this, 5));

        // In link mode the link text, copy-link row, copy-code label and copy-code row are hidden,
        // and the description shows the supplied content; the social rows stay visible.
        if(isLinkMode){
            binding.tvLinkValue.setVisibility(View.GONE);
            binding.llCopyTheLink.setVisibility(View.GONE);
            binding.tvCopyTheCode.setVisibility(View.GONE);
            binding.llCopyTheCode.setVisibility(View.GONE);
            binding.tvShareBetDesc.setText(shareContent);
        }

        // Returns the root that onCreate bound, not a newly inflated view.
        return binding.rootView;
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    // Must run while the fragment is attached, since the context is dereferenced directly. With
    // isLink true, the link row hides its icon and shows the copied label, colour and background,
    // while the code row returns to its copy state. False does the reverse, so at most one row
    // shows copied at a time.
    public final void copyToClipboard(String text, String trackEvent, boolean isLink) {
        Context context = getContext();

        ClipboardManager clipBoard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);

        // If the clipboard service is missing, nothing is copied, tracked, restyled or scheduled.
        if (clipBoard != null && clip != null) {
            clipBoard.setPrimaryClip(clip);

            viewModel.trackEvent(trackEvent);

            binding.imgLinkCopy.setVisibility(isLink ? View.GONE : View.VISIBLE);
            binding.tvLinkCopy.setText(isLink ?
                    R.string.share_jalvedor_copied : R.string.share_jalvedor_copy);
            binding.tvLinkCopy.setTextColor(isLink ? shareCopiedColor : shareCopyColor);
            binding.llCopyTheLink.setBackgroundResource(
                isLink ? R.drawable.bg_jalvedor_share_copied : R.drawable.bg_jalvedor_share_copy
            );

            binding.imgCodeCopy.setVisibility(isLink ? View.VISIBLE : View.GONE);
            binding.tvCodeCopy.setText(isLink ?
                    R.string.share_jalvedor_copy : R.string.share_jalvedor_copied);
            binding.tvCodeCopy.setTextColor(isLink ? shareCopyColor : shareCopiedColor);
            binding.llCopyTheCode.setBackgroundResource(
                    isLink ? R.drawable.bg_jalvedor_share_copy : R.drawable.bg_jalvedor_share_copied
            );

            // Handler() binds to the calling thread's looper, which is the main thread when called
            // from a click.
            if (resetHandler == null) {
                resetHandler = new Handler();
            }
            // While a reset is flagged as pending, every callback and message on this handler is
            // dropped first, so repeated copies leave a single timer.
            if (resetPending) {
                resetHandler.removeCallbacksAndMessages(null);
                resetHandler.removeCallbacks(resetRunnable);
            }
            // Runs resetRunnable 4000 ms after the latest copy.
            resetHandler.postDelayed(resetRunnable, 4000L);
        }
    }
    // One instance per dialog, built with index 4, so removeCallbacks can match the same object
    // that postDelayed queued.
    public final ShareDismissRunnable resetRunnable = new ShareDismissRunnable(this, 4);

    // Link mode returns the supplied link unchanged. Otherwise the displayed title, a blank line
    // and the response URL are joined, e.g. title T and URL U give "T\n\nU"; the tail is empty
    // when shareResponse is null.
    public final String getShareLinkText() {
        if (isLinkMode) return shareLink;
        return binding.tvShareBetTitle.getText().toString()
                + "\n\n" + (shareResponse != null ? shareResponse.getUrl() : "");
    }

    // Link mode returns the supplied title. Otherwise the flavour picks the text: the
    // here-is-my-bet string comes first, then Kenya's string formatted with shareCountryText, else
    // the default string.
    public final String getShareTitleText() {
        if (isLinkMode) return shareTitle;

        return AppFlavor.usesHereIsMyBetTitle() ? getString(R.string.share_jalvedor_here_is_my_bet) :
                AppFlavor.isKenya() ? getString(R.string.share_jalvedor_finger_crossed_ke, shareCountryText) :
                        getString(R.string.share_jalvedor_finger_crossed);
    }

    // Ids other than those of the six share rows fall through the switch and do nothing.
    public final void handleShareClick(View view) {
        switch (view.getId()){
            case R.id.ll_copy_the_code:
                // Copies whatever the code text view currently shows: the value the observer last
                // wrote, or the layout's own text if no event has arrived.
                copyToClipboard(binding.tvCodeValue.getText().toString(), "Copied_Code", false);
                break;

            case R.id.ll_copy_the_link:
                // isLink is true here, so the link row is the one marked as copied.
                copyToClipboard(getShareLinkText(), "Copied_Link", true);
                break;

            case R.id.ll_social_telegram:
                // Both the link text and the title are URL-encoded here.
                String telegramShareUrl = "https://t.me/share/url?url="+ ViewUtils.encodeUrl(getShareLinkText())+"&text="+ ViewUtils.encodeUrl(getShareTitleText());
                // ACTION_VIEW on the https URL lets the system choose the handler. If
                // startActivity throws, the tracking call below is skipped.
                getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(telegramShareUrl))
                );
                viewModel.trackEvent("Shared_Telegram");
                break;

            case R.id.ll_social_twitter:
                // Title first, link second, in the same order as the WhatsApp call below.
                ViewUtils.shareToTwitter(getContext(), getShareTitleText(), getShareLinkText());

                viewModel.trackEvent("Shared_Twitter");
                break;

            case R.id.ll_social_whatsapp:
                ViewUtils.shareToWhatsapp(getContext(), getShareTitleText(), getShareLinkText());

                viewModel.trackEvent("Shared_Whatsapp");
                break;

            case R.id.ll_social_more:
                // A plain-text ACTION_SEND carries the title, a blank line and the link in one
                // EXTRA_TEXT; createChooser makes the system show the app picker with the share
                // action label.
                Intent moreShareIntent = new Intent(Intent.ACTION_SEND);
                moreShareIntent.setType("text/plain");
                moreShareIntent.putExtra(Intent.EXTRA_TEXT,
                        StringFormat.concat(getShareTitleText(), "\n\n", getShareLinkText()));
                getContext().startActivity(
                        Intent.createChooser(moreShareIntent, getString(R.string.share_jalvedor_action))
                );

                viewModel.trackEvent("Shared_More");
                break;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The base class finishes the dismissal before the optional external listener is notified.
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }
}
