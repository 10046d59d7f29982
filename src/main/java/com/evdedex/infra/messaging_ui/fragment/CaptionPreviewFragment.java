/*
 * Shows a preview of a chosen image or document, with an optional caption field, before it is
 * sent. onCreate reads the URI, orientation and camera flag from the arguments and derives the
 * file type and title text. onViewCreated then wires one click listener to either the text send
 * button or the icon send button, and fills the preview with a file-type thumbnail for documents
 * or a rotated, loaded image otherwise. onResume, onPause and onDestroy show and hide that title
 * through a parent fragment that implements HostCallback. startFileUpload hands the file and
 * caption to the messaging controller and sets fileUploaded, which onDestroy checks before
 * deleting an unsent camera file.
 */
package com.evdedex.infra.messaging_ui.fragment;

import common.StringFormat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import files.FileNames;

import com.google.android.material.textfield.b_2;

import model.FileType;

import colors.ColorStateUtils;

import java.io.File;

import ml.b0_2;
import ml.f0_2;
import ml.h0_2;

import logging.Logger;

import injection.AppInjector;

import res.Bools;
import res.Colors;
import res.Drawables;
import res.Ids;
import res.Layouts;
import res.Strings;

import callbacks.EditorActionListener;
import callbacks.HostCallback;

import config.CountryCodeProvider;

import app.core.MainComponent;
import messaging.SessionHolder;

public class CaptionPreviewFragment extends Fragment
{
    /**
     * Default orientation used when the arguments carry no IMAGE_ORIENTATION.
     */
    public static final int ZERO_CONST = 0;
    public String brandId;
    public String sendTitle;
    /**
     * Kept as a string and parsed with Uri.parse only where a file name or file path is needed.
     */
    public String imageUri;
    public int imageOrientation;
    /**
     * When true and nothing was uploaded, onDestroy deletes the file behind imageUri.
     */
    public boolean fromCamera;
    /**
     * Set only in onResume, and only when the parent fragment implements HostCallback. onPause or
     * onDestroy clears it right after hiding the title, so showTitle(false) goes out once per
     * resume.
     */
    public HostCallback listener;
    public FileType fileType;

    // UI elements
    public ImageView previewImage;
    public TextView captionText;
    public EditText messageText;
    public Button sendButton;
    public ImageButton sendImageButton;
    /**
     * Set by startFileUpload so that onDestroy keeps a camera file that was handed off for upload.
     */
    public boolean fileUploaded;
    public TextView accessibilityText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(Layouts.lpmessaging_ui_fragment_caption_preview, container, false);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // With no arguments, every field keeps its default and imageUri stays null, and that null
        // still flows into getFileType below.
        Bundle bundle = getArguments();
        if (bundle != null) {
            brandId = bundle.getString("BRAND_ID");
            imageUri = bundle.getString("IMAGE_URI");
            imageOrientation = bundle.getInt("IMAGE_ORIENTATION", ZERO_CONST);
            fromCamera = bundle.getBoolean("IMAGE_FROM_CAMERA", false);

            StringFormat.appendAndLog(StringFormat.builder("onCreate: Displaying preview image with URI: "), imageUri, Logger.INSTANCE, "CaptionPreviewFragment");
        }

        fileType = CountryCodeProvider.getFileType(imageUri, X());

        // Stored because the same title text goes to showTitle in onResume, onPause and onDestroy.
        sendTitle = getString(CountryCodeProvider.isDocument(fileType) ? Strings.lp_send_document: Strings.lp_send_photo);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState)
    {

        previewImage = v.findViewById(Ids.lpui_caption_preview_image);
        captionText = v.findViewById(Ids.lpui_caption_preview_text);
        messageText = v.findViewById(Ids.lpui_enter_message_text);
        ImageSwitcher attachFileImage = v.findViewById(Ids.lpui_attach_file);
        // The attach control is hidden because this screen already has its file.
        attachFileImage.setVisibility(View.GONE);

        sendButton = v.findViewById(Ids.lpui_enter_message_send);
        sendImageButton = v.findViewById(Ids.lpui_enter_message_send_button);
        accessibilityText = v.findViewById(Ids.lpui_id_for_enter_text);
        // Both buttons are enabled up front because the attachment alone is enough to send, and a
        // caption is optional.
        sendButton.setEnabled(true);
        sendImageButton.setEnabled(true);
        sendButton.setTextColor(ColorStateUtils.getColor(requireContext(), Colors.lp_send_button_text_enable));

        int fontColor = ColorStateUtils.getColor(requireContext(), Colors.lp_send_button_text_enable);
        // SRC_IN keeps only the drawable's shape and paints it in the send-text color, so the icon
        // matches the text button.
        sendImageButton.getDrawable().setColorFilter(fontColor, PorterDuff.Mode.SRC_IN);
        // A single listener instance is shared by whichever send button is shown.
        View.OnClickListener sendOnClickListener = new b_2(this, 3);
        // Exactly one of the two send buttons becomes visible and gets the listener.
        if (CountryCodeProvider.getBoolean(Bools.use_send_image_button)) {
            sendImageButton.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.GONE);
            sendImageButton.setOnClickListener(sendOnClickListener);
        } else {
            sendImageButton.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
            sendButton.setOnClickListener(sendOnClickListener);
        }


        messageText.setHint(Strings.lp_add_a_caption);

        // With this flag the keyboard shows a Send action that EditorActionListener handles.
        // Without it the field stays plain multi-line text, and Enter inserts a newline.
        if (CountryCodeProvider.getBoolean(Bools.enable_ime_options_action_send)) {
            messageText.setInputType(InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
            messageText.setImeOptions(EditorInfo.IME_ACTION_SEND);
            messageText.setOnEditorActionListener(new EditorActionListener(this, 0));
        } else {
            messageText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        }

        // Set text and hint colors.
        messageText.setTextColor(ColorStateUtils.getColor(requireContext(), Colors.lp_enter_msg_text));
        messageText.setHintTextColor(ColorStateUtils.getColor(requireContext(), Colors.lp_enter_msg_hint));
        accessibilityText.setText(Strings.lp_accessibility_image_caption);

        // The screen width caps the text send button at half its size, so on a 1080 px wide
        // display it can grow to at most 540 px.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) X().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        sendButton.setMaxWidth(metrics.widthPixels / 2);
        if (CountryCodeProvider.isDocument(fileType)) // viewing a file
        {
            int imageResourceId = Drawables.lp_messaging_ui_icon_image_broken;

            // Thumbnail by file type position: pdf, docx, pptx, xlsx
            switch (fileType.ordinal()) {
                // The cases depend on FileType's declaration order. Reordering that enum changes
                // which thumbnail appears, and any other document ordinal keeps the broken-image
                // icon.
                case 0:
                    imageResourceId = Drawables.lp_pdf_thumbnail;
                    break;
                case 1:
                    imageResourceId = Drawables.lp_docx_thumbnail;
                    break;
                case 2:
                    imageResourceId = Drawables.lp_pptx_thumbnail;
                    break;
                case 3:
                    imageResourceId = Drawables.lp_xlsx_thumbnail;
                    break;
            }
            // WRAP_CONTENT lets the thumbnail show at its own size instead of the layout's image
            // size.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            previewImage.setLayoutParams(layoutParams);
            previewImage.setImageResource(imageResourceId);
            previewImage.setContentDescription(getResources().getString(Strings.lp_accessibility_file_icon));
            // If no file name can be resolved, captionText keeps the visibility from its layout.
            String filename = FileNames.getFileName(Uri.parse(imageUri), X());
            if (filename != null)
            {
                captionText.setVisibility(View.VISIBLE);
                captionText.setText(filename);
            }

        } else {
            Context context1 = requireContext();
            // For non-documents the image is requested by its URI string, and the broken-image
            // drawable is passed to the request.
            h0_2 requestManager = b0_2.e().h(imageUri);
            requestManager.c(Drawables.lp_messaging_ui_icon_image_broken);
            // Rotate by the image orientation and center the image inside the preview.
            f0_2 requestData = requestManager.b;
            requestData.i = imageOrientation;
            requestManager.d = true;
            // As the message states, this throws if center-crop was already set on the request
            // data. Flag g is set only after that check passes.
            if (requestData.e) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            }
            requestData.g = true;
            requestManager.f(2, 1);
            requestManager.g(2, 1);
            // The request's target is the preview ImageView.
            requestManager.e(previewImage, null);
        }
    }

    @Override
    public void onDestroy() {
        // onPause normally clears listener first, so this runs only if the fragment is destroyed
        // while the listener is still set.
        if (listener != null) {
            listener.showTitle(false, sendTitle);
            listener = null;
        }

        // A camera capture that was never uploaded is removed, so it is not left on storage. The
        // URI is first turned into a file path.
        if (fromCamera && ((!fileUploaded))) {
            deleteImageFile(AppInjector.getFilePath(X().getApplicationContext(), Uri.parse(imageUri)));
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drops the listeners that reference this fragment from views that may outlive it.
        sendImageButton.setOnClickListener(null);
        messageText.setOnEditorActionListener(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (listener != null) {
            listener.showTitle(false, sendTitle);
            listener = null;
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // The listener is looked up again on every resume because onPause clears it. The title is
        // shown only after super.onResume.
        if (getParentFragment() instanceof HostCallback) {
            listener = (HostCallback) getParentFragment();
        }
        super.onResume();
        if (listener != null) {
            listener.showTitle(true, sendTitle);
        }
    }

    /**
     * Deletes only when the path is a regular file, so missing paths and directories are skipped
     * silently. A failed delete is only logged.
     */
    private void deleteImageFile(String pathToImage) {
        File file = new File(pathToImage);
        if ((file != null && (file.isFile()))) {
            if (file.delete()) {
                Logger.INSTANCE.debug("CaptionPreviewFragment", "deleteImageFile: File deleted successfully (" + pathToImage + ")");
            } else {
                Logger.INSTANCE.error("CaptionPreviewFragment", "deleteImageFile: Error deleting file (" + pathToImage + ")");
            }

        }
    }

    public void startFileUpload() {
        Logger.INSTANCE.debug("CaptionPreviewFragment", "startFileUpload: uploading file...");
        MainComponent controller = (MainComponent) SessionHolder.getInstance().messaging;
        // The caption is read at send time. brandId fills two arguments of the upload call.
        controller.uploadFile(fileType, brandId, brandId, imageUri, messageText.getText().toString(), fromCamera);
        // Set before g0().Z() so any later onDestroy keeps the camera file that is now being
        // uploaded.
        fileUploaded = true;
        g0().Z();

    }
}
