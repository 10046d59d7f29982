package app.conversation3;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.t_2;

import com.evtario.sportpesa.tz.R;
import com.squareup.picasso.Picasso;

import java.io.File;

import app.callbacks.Logger2;
import app.core.MainComponent;
import app.dimens.ImageResIds;
import app.dimens.StringResources;
import app.dimens.ViewIds;
import messaging.SessionHolder;
import styling.ResourceUtils;
import upload.FileType;

/**
 * The conversation's preview of a picked or photographed file before it is sent, with an optional
 * caption (arguments BRAND_ID, IMAGE_URI, IMAGE_ORIENTATION, IMAGE_FROM_CAMERA). Sending (the
 * button, ClickDispatcher kind 0, or the keyboard's send, EditorActionDispatcher kind 0) hands the
 * file to the messaging session and closes the preview; a camera photo that was not sent is
 * deleted when the preview goes.
 */
public final class LoginPresenter extends t_2 {
    public String brandId;
    public String imageUri;
    public int imageOrientation;
    public boolean fromCamera;
    public FileType fileType;
    public EditText messageText;
    public boolean fileUploaded;

    @Override
    public final void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            brandId = args.getString("BRAND_ID");
            imageUri = args.getString("IMAGE_URI");
            imageOrientation = args.getInt("IMAGE_ORIENTATION", 0);
            fromCamera = args.getBoolean("IMAGE_FROM_CAMERA", false);
        }
        fileType = ResourceUtils.getFileType(imageUri, requireContext());
    }

    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lpmessaging_ui_fragment_caption_preview, container, false);
    }

    @Override
    public final void a8(View view, Bundle savedInstanceState) {
        ImageView preview = view.findViewById(ViewIds.lpui_caption_preview_image);
        TextView fileName = view.findViewById(ViewIds.lpui_caption_preview_text);
        messageText = view.findViewById(ViewIds.lpui_enter_message_text);
        messageText.setHint(StringResources.lp_add_a_caption);
        messageText.setOnEditorActionListener(new EditorActionDispatcher(this, 0));
        View send = view.findViewById(ViewIds.lpui_enter_message_send);
        send.setContentDescription(getString(ResourceUtils.isDocument(fileType) ? StringResources.lp_send_document : StringResources.lp_send_photo));
        send.setOnClickListener(new ClickDispatcher(this, 0));
        if (ResourceUtils.isDocument(fileType)) {
            // Documents show their kind's thumbnail and their name.
            int icon;
            switch (fileType) {
                case PDF:
                    icon = ImageResIds.lp_pdf_thumbnail;
                    break;
                case DOCX:
                    icon = ImageResIds.lp_docx_thumbnail;
                    break;
                case PPTX:
                    icon = ImageResIds.lp_pptx_thumbnail;
                    break;
                case XLSX:
                    icon = ImageResIds.lp_xlsx_thumbnail;
                    break;
                default:
                    icon = ImageResIds.lp_messaging_ui_icon_image_broken;
                    break;
            }
            preview.setImageResource(icon);
            fileName.setText(Uri.parse(imageUri).getLastPathSegment());
            fileName.setVisibility(View.VISIBLE);
        } else {
            Picasso.get().load(Uri.parse(imageUri)).rotate(imageOrientation)
                    .error(ImageResIds.lp_messaging_ui_icon_image_broken).into(preview);
        }
    }

    /** Sends the file with the caption and closes the preview. */
    public final void submit() {
        Logger2.instance.debug("CaptionPreviewFragment", "startFileUpload: uploading file...");
        MainComponent controller = SessionHolder.getInstance().messaging;
        controller.uploadFile(fileType, brandId, brandId, imageUri, messageText.getText().toString(), fromCamera);
        fileUploaded = true;
        getParentFragmentManager().popBackStack();
    }

    @Override
    public final void onDestroy() {
        // A camera photo that was never sent is not kept.
        // Camera photos are stored under files/images (AppHolder.createImageUri).
        if (fromCamera && !fileUploaded && imageUri != null && getContext() != null
                && !(getActivity() != null && getActivity().isChangingConfigurations())) {
            File photo = new File(new File(getContext().getFilesDir(), "images"), Uri.parse(imageUri).getLastPathSegment());
            if (photo.isFile()) {
                photo.delete();
            }
        }
        super.onDestroy();
    }
}
