/*
 * Shows a share dialog for a bet slip, in one of two modes chosen from the fragment arguments.
 * With a parcelled share response under "object", onCreate builds the share link from the
 * configured base URL and the shareable ID and sends both to showMessage through the presenter.
 * With a non-blank "link" argument it shares that link, title and content instead. onCreateView
 * checks the required views, builds the binding and wires the six share and copy rows; the share
 * paths read getShareMessage and getShareText. Copying highlights one copy row and posts a reset
 * task four seconds later on a lazily created Handler.
 */
package app.elrevia;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.JalveDorShareBinding;
import app.scheduling.TaskRunner;
import app.sharing.ContextDataStore;
import app.text.StringUtils;
import app.ui.ValueUtils;
import app.ui.dialog.BaseErrorDialogFragment;
import app.features.RegionFlags;
import views.ViewFinder;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.tz.R;
import org.parceler.Parcels;
import view.commands.MessageView;
import view.commands.SharerPresenter;

import java.util.Objects;

/**
 * Dialog used to share a bet slip url and code.
 */
@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class JalveDorShareDialog extends BaseErrorDialogFragment implements MessageView {

    // Built in onCreateView and null before it; showMessage, copyToClipboard and the bet-slip path
    // of getShareText all dereference it.
    public JalveDorShareBinding binding;
    // Holds the shareable ID from showMessage and is used as the format argument of the KE share
    // message.
    public String selectedCode;

    // Text colours for the "copy" and "copied" states, resolved once in onCreate and swapped by
    // copyToClipboard.
    public int shareLinkCopyColor, shareLinkCopiedColor;

    // When the arguments hold "object", onCreate calls requireNonNull on this, so it must be
    // assigned before then.
    public SharerPresenter presenter;
    public JalveDorShareGenerateResponse jalveDorShareResponse;
    public DialogInterface.OnDismissListener dismissListener;
    // hasPendingReset becomes true once a reset has been posted. isLinkMode is true only when the
    // "link" argument is not blank.
    public boolean hasPendingReset = false, isLinkMode;
    // Filled from the arguments only in the "link" branch of onCreate; otherwise they stay null.
    public String link, title, content;

    // Created on the first copy and reused afterwards, so every reset post goes to the same
    // handler.
    public Handler handler;
    // The same instance is posted on every copy, which lets removeCallbacks cancel the earlier
    // post before a new one is queued.
    public final TaskRunner resetCopyStateTask = new TaskRunner(this, 4);

    // Stores the model with Parceler under "object", the key onCreate checks first.
    public static JalveDorShareDialog newInstance(JalveDorShareGenerateResponse model) {
        JalveDorShareDialog fragment = new JalveDorShareDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("object", Parcels.wrap(model));
        fragment.setArguments(bundle);
        return fragment;
    }

    // Writes the link text and the code text. With a base share URL B and ID "X1", onCreate passes
    // "BX1" as the message and "X1" as the id.
    @Override
    public void showMessage(String message, String id) {
        selectedCode = id;

        binding.tvLinkValue.setText(message);
        binding.tvCodeValue.setText(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments neither mode is set up, so the dialog keeps the bet-slip layout with
        // empty values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // "object" is checked before "link", so a bundle that holds both keys never enters
            // link mode.
            if (arguments.containsKey("object")) {
                JalveDorShareGenerateResponse response = (JalveDorShareGenerateResponse)
                        Parcels.unwrap(arguments.getParcelable("object"));
                jalveDorShareResponse = response;
                SharerPresenter presenter = this.presenter;
                Objects.requireNonNull(presenter);
                // A null unwrapped response leaves the link and code texts unset and
                // jalveDorShareResponse null.
                if (response != null) {
                    // The shareable ID is appended directly to the configured URL, with no
                    // separator added here.
                    String url = ((AppPreferences) presenter.preferences).getAppConfig().getJalveDorShareUrl()
                            + response.getShareableID();
                    ((MessageView) presenter.view).showMessage(url, response.getShareableID());
                }
            } else if (arguments.containsKey("link")) {
                link = arguments.getString("link");
                title = arguments.getString("title");
                content = arguments.getString("content");
                // A blank link keeps bet-slip mode even though title and content have been stored.
                isLinkMode = ValueUtils.isNotBlank(link);
            }
        }

        // Both colours are read after the argument handling and do not depend on the mode.
        shareLinkCopyColor = getResources().getColor(R.color.share_link_code_copy);
        shareLinkCopiedColor = getResources().getColor(R.color.share_link_code_copied);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container passed in are not used; the layout is inflated with the
        // fragment's own inflater and no parent.
        View view = getLayoutInflater().inflate(R.layout.dialog_fragment_jalvedor_share, null, false);
        FrameLayout rootLayout = (FrameLayout) view;
        // Holds the ID being looked up, so a failed lookup can report which view is missing.
        int missingId;
        // Each lookup runs in order, and the first null breaks out of this labelled block to the
        // throw below; only a complete layout reaches the return.
        missingView:
        {
            missingId = R.id.img_code_copy;
            ImageView imgCodeCopy = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgCodeCopy == null) break missingView;
            missingId = R.id.img_link_copy;
            ImageView imgLinkCopy = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgLinkCopy == null) break missingView;
            missingId = R.id.img_share_more;
            // The share-more image, share-more text and both separators are only checked for
            // presence and are not passed to the binding.
            if (ViewFinder.findChildViewById(view, missingId) == null) break missingView;
            missingId = R.id.img_social_telegram;
            ImageView imgSocialTelegram = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgSocialTelegram == null) break missingView;
            missingId = R.id.img_social_twitter;
            ImageView imgSocialTwitter = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgSocialTwitter == null) break missingView;
            missingId = R.id.img_social_whatsapp;
            ImageView imgSocialWhatsapp = (ImageView) ViewFinder.findChildViewById(view, missingId);
            if (imgSocialWhatsapp == null) break missingView;
            missingId = R.id.ll_copy_the_code;
            LinearLayout llCopyTheCode = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (llCopyTheCode == null) break missingView;
            missingId = R.id.ll_copy_the_link;
            LinearLayout llCopyTheLink = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (llCopyTheLink == null) break missingView;
            missingId = R.id.ll_social_more;
            LinearLayout llSocialMore = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (llSocialMore == null) break missingView;
            missingId = R.id.ll_social_telegram;
            LinearLayout llSocialTelegram = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (llSocialTelegram == null) break missingView;
            missingId = R.id.ll_social_twitter;
            LinearLayout llSocialTwitter = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (llSocialTwitter == null) break missingView;
            missingId = R.id.ll_social_whatsapp;
            LinearLayout llSocialWhatsapp = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (llSocialWhatsapp == null) break missingView;
            missingId = R.id.tv_code_copy;
            TextView tvCodeCopy = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvCodeCopy == null) break missingView;
            missingId = R.id.tv_code_value;
            TextView tvCodeValue = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvCodeValue == null) break missingView;
            missingId = R.id.tv_copy_the_code;
            TextView tvCopyTheCode = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvCopyTheCode == null) break missingView;
            missingId = R.id.tv_copy_the_link;
            TextView tvCopyTheLink = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvCopyTheLink == null) break missingView;
            missingId = R.id.tv_link_copy;
            TextView tvLinkCopy = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvLinkCopy == null) break missingView;
            missingId = R.id.tv_link_value;
            TextView tvLinkValue = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvLinkValue == null) break missingView;
            missingId = R.id.tv_share_bet_desc;
            TextView tvShareBetDesc = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvShareBetDesc == null) break missingView;
            missingId = R.id.tv_share_bet_title;
            TextView tvShareBetTitle = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvShareBetTitle == null) break missingView;
            missingId = R.id.tv_share_more;
            if (ViewFinder.findChildViewById(view, missingId) == null) break missingView;
            missingId = R.id.tv_social_telegram;
            TextView tvSocialTelegram = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvSocialTelegram == null) break missingView;
            missingId = R.id.tv_social_twitter;
            TextView tvSocialTwitter = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvSocialTwitter == null) break missingView;
            missingId = R.id.tv_social_whatsapp;
            TextView tvSocialWhatsapp = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (tvSocialWhatsapp == null) break missingView;
            missingId = R.id.v_full_separator;
            if (ViewFinder.findChildViewById(view, missingId) == null) break missingView;
            missingId = R.id.v_separator;
            if (ViewFinder.findChildViewById(view, missingId) == null) break missingView;

            // The binding takes the root layout and the views found above, in this argument order.
            binding = new JalveDorShareBinding(rootLayout, imgCodeCopy, imgLinkCopy, imgSocialTelegram,
                    imgSocialTwitter, imgSocialWhatsapp, llCopyTheCode, llCopyTheLink, llSocialMore,
                    llSocialTelegram, llSocialTwitter, llSocialWhatsapp, tvCodeCopy, tvCodeValue,
                    tvCopyTheCode, tvCopyTheLink, tvLinkCopy, tvLinkValue, tvShareBetDesc,
                    tvShareBetTitle, tvSocialTelegram, tvSocialTwitter, tvSocialWhatsapp);

            // Indices 0 to 5 tag the WhatsApp, Telegram, Twitter, More, copy-link and copy-code
            // rows; each listener gets this fragment and its index.
            binding.llSocialWhatsapp.setOnClickListener(new ViewClickListener(this, 0));
            binding.llSocialTelegram.setOnClickListener(new ViewClickListener(this, 1));
            binding.llSocialTwitter.setOnClickListener(new ViewClickListener(this, 2));
            binding.llSocialMore.setOnClickListener(new ViewClickListener(this, 3));
            binding.llCopyTheLink.setOnClickListener(new ViewClickListener(this, 4));
            binding.llCopyTheCode.setOnClickListener(new ViewClickListener(this, 5));

            // Link mode hides the title, both copy rows and the copy-code label, and replaces the
            // description with the content argument.
            if (isLinkMode) {
                binding.tvShareBetTitle.setVisibility(View.GONE);
                binding.llCopyTheLink.setVisibility(View.GONE);
                binding.tvCopyTheCode.setVisibility(View.GONE);
                binding.llCopyTheCode.setVisibility(View.GONE);
                binding.tvShareBetDesc.setText(content);
            }

            return binding.rootView;
        }
        // Only reached after a break; the resource name of missingId becomes part of the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Copy text to device clipboard.
     *
     * @param copyText         - link/code to be copied.
     * @param firebaseEvent    - event tracked.
     * @param shouldShowFiller - boolean used to determine whether
     *                         to include icon check/cross in the view.
     */
    public final void copyToClipboard(String copyText, String firebaseEvent, boolean shouldShowFiller) {
        // Needs the fragment to be attached, since requireContext throws otherwise.
        ClipboardManager clipboard = (ClipboardManager)
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", copyText);

        // On this early return the event is not tracked and the copy rows keep their previous
        // look.
        if (clipboard == null || clip == null) return;
        clipboard.setPrimaryClip(clip);

        // The event name comes from the caller: "Copied_Link" or "Copied_Code".
        presenter.trackEvent(firebaseEvent);

        /* Change ui as we copy code. */
        binding.imgCodeCopy.setVisibility(shouldShowFiller ? View.GONE : View.VISIBLE);
        // shouldShowFiller true (copy link) gives the link row the "copied" text, colour and
        // background and shows imgLinkCopy; false gives them to the code row and shows
        // imgCodeCopy. Exactly one row ends up in the copied state.
        binding.tvLinkCopy.setText(shouldShowFiller ? R.string.share_jalvedor_copied : R.string.share_jalvedor_copy);
        binding.tvLinkCopy.setTextColor(shouldShowFiller ? shareLinkCopiedColor : shareLinkCopyColor);
        binding.llCopyTheLink.setBackgroundResource(shouldShowFiller ? R.drawable.bg_jalvedor_share_copied : R.drawable.bg_jalvedor_share_copy);

        binding.imgLinkCopy.setVisibility(shouldShowFiller ? View.VISIBLE : View.GONE);
        binding.tvCodeCopy.setText(shouldShowFiller ? R.string.share_jalvedor_copy : R.string.share_jalvedor_copied);
        binding.tvCodeCopy.setTextColor(shouldShowFiller ? shareLinkCopyColor : shareLinkCopiedColor);
        binding.llCopyTheCode.setBackgroundResource(shouldShowFiller ? R.drawable.bg_jalvedor_share_copy : R.drawable.bg_jalvedor_share_copied);

        // new Handler() uses the looper of the calling thread, which for a click handler is the
        // main thread.
        if (handler == null)
            handler = new Handler();

        // A second copy before the reset runs removes the pending post, so the four-second timer
        // starts again; removeCallbacksAndMessages(null) clears everything queued on this handler.
        if (hasPendingReset) {
            handler.removeCallbacksAndMessages(null);
            handler.removeCallbacks(resetCopyStateTask);
        }

        // Copying at 0 s and again at 3 s makes the reset run at 7 s, not at 4 s.
        handler.postDelayed(resetCopyStateTask, 4000);
        hasPendingReset = true;
    }

    /**
     * Returns a text to be shared.
     */
    public final String getShareText() {
        // Link mode returns the raw link argument, which may be null only if isLinkMode is false.
        if (isLinkMode) {
            return link;
        }
        // For link text "L" and response URL "U" this returns "L\n\nU"; with no response it
        // returns "L\n\n".
        return binding.tvLinkValue.getText().toString() + "\n\n"
                + (jalveDorShareResponse != null ? jalveDorShareResponse.getUrl() : "");
    }

    /**
     * Returns a text to describe the content to be shared.
     */
    public final String getShareMessage() {
        if (isLinkMode) {
            return title;
        }
        // Region is checked in order: IOM first, then KE, whose message takes selectedCode as a
        // format argument, and otherwise the default message.
        return RegionFlags.isIom() ? getString(R.string.share_jalvedor_here_is_my_bet)
                : RegionFlags.isKe() ? getString(R.string.share_jalvedor_finger_crossed_ke, selectedCode)
                : getString(R.string.share_jalvedor_finger_crossed);
    }

    /** Handles share option click. */
    public final void onShareOptionClick(View view) {
        // Matches the view ID against the six rows; any other ID falls through and does nothing.
        switch (view.getId()) {
            case R.id.ll_social_whatsapp:
                // Each share branch tracks its event only after the share call returns without
                // throwing.
                ContextDataStore.shareWhatsapp(
                        requireContext(), getShareMessage(), getShareText());
                presenter.trackEvent("Shared_Whatsapp");
                break;
            case R.id.ll_social_telegram: {
                Context context = requireContext();
                String message = getShareMessage();
                String shareText = getShareText();
                // Both the message and the share text are URL encoded before they are put into the
                // Telegram URL.
                String encodedMessage = ContextDataStore.urlEncode(message);
                // The share text goes into the url parameter and the message into text.
                // startActivity throws ActivityNotFoundException if no installed app can open the
                // URI.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://t.me/share/url?url=" + ContextDataStore.urlEncode(shareText) + "&text=" + encodedMessage)));
                presenter.trackEvent("Shared_Telegram");
                break;
            }
            case R.id.ll_social_twitter:
                ContextDataStore.shareTwitter(
                        requireContext(), getShareMessage(), getShareText());
                presenter.trackEvent("Shared_Twitter");
                break;
            case R.id.ll_social_more: {
                Context context = requireContext();
                String chooserTitle = getString(R.string.share_jalvedor_action);
                // The message, a blank-line separator and the share text are passed to
                // StringUtils.join to form the single text extra.
                String shareText = StringUtils.join(getShareMessage(), "\n\n", getShareText());
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // The chooser lets the user pick any app that accepts plain text, with the share
                // action string as its title.
                context.startActivity(Intent.createChooser(intent, chooserTitle));
                presenter.trackEvent("Shared_More");
                break;
            }
            case R.id.ll_copy_the_link:
                // Copies the same text the share options send, and passes true so the link row
                // shows "copied".
                copyToClipboard(getShareText(), "Copied_Link", true);
                break;
            case R.id.ll_copy_the_code:
                // Copies whatever the code view shows, which is the shareable ID set by
                // showMessage, and passes false so the code row shows "copied".
                copyToClipboard(binding.tvCodeValue.getText().toString(), "Copied_Code", false);
                break;
        }
    }

    /**
     * Handles dismiss events.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base class handles the dismiss first; the external listener, if any, is told
        // afterwards with the same dialog.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * Setup dialog.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Only delegates to the base class, with no extra setup.
        super.setupDialog(dialog, style);
    }

    @Override
    public int getTitleResId() {
        // Title, description and icon resource IDs are all returned as 0.
        return 0;
    }

    @Override
    public int getDescriptionResId() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        // The same layout that onCreateView inflates.
        return R.layout.dialog_fragment_jalvedor_share;
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public boolean isBottomSheet() {
        return false;
    }
}
