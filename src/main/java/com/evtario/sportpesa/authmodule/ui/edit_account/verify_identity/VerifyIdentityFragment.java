/*
 * Collects identity documents into three slots (0 first image, 1 second image, 2 proof of address)
 * from the camera or the system file picker, and stores them in an UploadFilesRequest. Tapping a
 * slot's add area records selectedIndex and opens the upload-method panel, but only after
 * canUpload has been set from the view model's uploadResult. The camera path asks for permission,
 * then launches a capture. Both paths end in onActivityResult, which builds a FileRequest tagged
 * with selectedIndex and passes it to updateSlotState to accept or reject it and redraw that slot.
 * onCreateView must build the binding before onViewCreated wires listeners to it.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.FileRequest;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import databinding.FilterDialogBinding;

import utils.ColorUtils;
import app.text.StringUtils;

import logging.Logger;

import dialogs.InfoDialog;

import formatting.AmountFormatUtils;
import time.TimeProvider;

@SuppressLint("NonConstantResourceId")
public class VerifyIdentityFragment extends CommonBaseFragmentMVVM<VerifyIdentityViewModel> {

    /**
     * Set in onCreateView and null before that, so every listener set in onViewCreated depends on
     * onCreateView having run first.
     */
    public FilterDialogBinding binding;
    /**
     * Created in onCreate and holds the accepted FileRequests. Each one carries its slot index as
     * its id, which is what removeCurrentFile matches on.
     */
    public UploadFilesRequest uploadFilesRequest;
    /**
     * Slot being edited: 0 first image, 1 second image, 2 address proof. It is set by the add and
     * close handlers and read again when the activity result arrives, so it must not change while
     * the picker or camera is open. It is not reset afterwards.
     */
    public int selectedIndex;
    /**
     * Stays false until uploadResult posts Boolean TRUE; while it is false, onAddFileClicked
     * ignores taps.
     */
    public boolean canUpload;
    /**
     * Filled from uploadError and used as the format argument of both info dialog texts; it is
     * null if nothing has been posted yet.
     */
    public String identityNumber;
    public InfoDialog infoDialog;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_verify_identity;
    }

    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (VerifyIdentityViewModel) new android.support.v4.media.session.j_2(a1()).v(VerifyIdentityViewModel.class);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadFilesRequest = new UploadFilesRequest();
        // Both observers use this fragment as lifecycle owner; Boolean.TRUE.equals turns null or
        // any non-Boolean value into false.
        viewModel.uploadResult.observe(this, data -> canUpload = Boolean.TRUE.equals(data));

        // The cast expects a String, so any other posted type throws ClassCastException here.
        viewModel.uploadError.observe(this, data -> identityNumber = (String) data);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The super call comes first so the base fragment finishes its own setup before the
        // binding's views get listeners.
        super.onViewCreated(view, savedInstanceState);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(v -> getActivity().finish());
        ((ImageView) binding.imgSave).setOnClickListener(v -> removeCurrentFile());
        ((ImageView) binding.imgClose1).setOnClickListener(this::onCloseClicked);
        ((ImageView) binding.imgClose2).setOnClickListener(this::onCloseClicked);
        ((ImageView) binding.imgClose3).setOnClickListener(this::onCloseClicked);
        // All three add areas share one handler, which tells the slots apart by view id.
        binding.llAddFirstImg.setOnClickListener(this::onAddFileClicked);
        ((LinearLayout) binding.llAddSecondImg).setOnClickListener(this::onAddFileClicked);
        binding.llAddAddressImg.setOnClickListener(this::onAddFileClicked);
        ((LinearLayout) binding.llShadow).setOnClickListener(v -> hideUploadPanel());
        ((LinearLayout) binding.llTakePhoto).setOnClickListener(v-> takePhotoFromCamera());
        ((LinearLayout) binding.llUploadFile).setOnClickListener(v-> getPhotoFromFiles());
        ((LinearLayout) binding.llUploadImage).setOnClickListener(v-> getPhotoFromFiles());
        ((ImageView) binding.imgDocAddressInfo).setOnClickListener(this::onInfoClicked);
        ((ImageView) binding.imgDocIdInfo).setOnClickListener(this::onInfoClicked);

        // Created here rather than in onCreate, once the view exists; onInfoClicked needs it.
        infoDialog = new InfoDialog(b0());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false. The layout's root must be a FrameLayout,
        // or the cast below throws ClassCastException.
        View root = e0().inflate(R.layout.fragment_verify_identity, null, false);
        FrameLayout rootLayout = (FrameLayout) root;
        // Holds the id of the view being checked, so that after a break it names the first one
        // that was missing.
        int id;
        // Every bound view must exist; the first missing one is reported by its resource name
        missingId:
        {
            // Each id is passed to n3.e_2.m in turn, and the first null result leaves the labeled
            // block, skipping the binding.
            id = R.id.img_1;
            ImageView img1 = (ImageView) n3.e_2.m(root, id);
            if (img1 == null) {
                break missingId;
            }
            id = R.id.img_2;
            ImageView img2 = (ImageView) n3.e_2.m(root, id);
            if (img2 == null) {
                break missingId;
            }
            id = R.id.img_3;
            ImageView img3 = (ImageView) n3.e_2.m(root, id);
            if (img3 == null) {
                break missingId;
            }
            id = R.id.img_close_1;
            ImageView imgClose1 = (ImageView) n3.e_2.m(root, id);
            if (imgClose1 == null) {
                break missingId;
            }
            id = R.id.img_close_2;
            ImageView imgClose2 = (ImageView) n3.e_2.m(root, id);
            if (imgClose2 == null) {
                break missingId;
            }
            id = R.id.img_close_3;
            ImageView imgClose3 = (ImageView) n3.e_2.m(root, id);
            if (imgClose3 == null) {
                break missingId;
            }
            id = R.id.img_doc_address_info;
            ImageView imgDocAddressInfo = (ImageView) n3.e_2.m(root, id);
            if (imgDocAddressInfo == null) {
                break missingId;
            }
            id = R.id.img_doc_id_info;
            ImageView imgDocIdInfo = (ImageView) n3.e_2.m(root, id);
            if (imgDocIdInfo == null) {
                break missingId;
            }
            id = R.id.img_save;
            ImageView imgSave = (ImageView) n3.e_2.m(root, id);
            if (imgSave == null) {
                break missingId;
            }
            id = R.id.ll_add_address_img;
            LinearLayout llAddAddressImg = (LinearLayout) n3.e_2.m(root, id);
            if (llAddAddressImg == null) {
                break missingId;
            }
            id = R.id.ll_add_first_img;
            LinearLayout llAddFirstImg = (LinearLayout) n3.e_2.m(root, id);
            if (llAddFirstImg == null) {
                break missingId;
            }
            id = R.id.ll_add_second_img;
            LinearLayout llAddSecondImg = (LinearLayout) n3.e_2.m(root, id);
            if (llAddSecondImg == null) {
                break missingId;
            }
            id = R.id.ll_note_modify_account;
            LinearLayout llNoteModifyAccount = (LinearLayout) n3.e_2.m(root, id);
            if (llNoteModifyAccount == null) {
                break missingId;
            }
            id = R.id.ll_shadow;
            LinearLayout llShadow = (LinearLayout) n3.e_2.m(root, id);
            if (llShadow == null) {
                break missingId;
            }
            id = R.id.ll_take_photo;
            LinearLayout llTakePhoto = (LinearLayout) n3.e_2.m(root, id);
            if (llTakePhoto == null) {
                break missingId;
            }
            id = R.id.ll_upload_file;
            LinearLayout llUploadFile = (LinearLayout) n3.e_2.m(root, id);
            if (llUploadFile == null) {
                break missingId;
            }
            id = R.id.ll_upload_image;
            LinearLayout llUploadImage = (LinearLayout) n3.e_2.m(root, id);
            if (llUploadImage == null) {
                break missingId;
            }
            id = R.id.ll_upload_method;
            LinearLayout llUploadMethod = (LinearLayout) n3.e_2.m(root, id);
            if (llUploadMethod == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) n3.e_2.m(root, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_add_address_img;
            TextView tvAddAddressImg = (TextView) n3.e_2.m(root, id);
            if (tvAddAddressImg == null) {
                break missingId;
            }
            id = R.id.tv_add_first_img;
            TextView tvAddFirstImg = (TextView) n3.e_2.m(root, id);
            if (tvAddFirstImg == null) {
                break missingId;
            }
            id = R.id.tv_add_second_img;
            TextView tvAddSecondImg = (TextView) n3.e_2.m(root, id);
            if (tvAddSecondImg == null) {
                break missingId;
            }
            id = R.id.tv_err_img1;
            TextView tvErrImg1 = (TextView) n3.e_2.m(root, id);
            if (tvErrImg1 == null) {
                break missingId;
            }
            id = R.id.tv_err_img2;
            TextView tvErrImg2 = (TextView) n3.e_2.m(root, id);
            if (tvErrImg2 == null) {
                break missingId;
            }
            id = R.id.tv_err_img3;
            TextView tvErrImg3 = (TextView) n3.e_2.m(root, id);
            if (tvErrImg3 == null) {
                break missingId;
            }
            binding = new FilterDialogBinding(rootLayout, rootLayout, img1, img2, img3, imgClose1, imgClose2, imgClose3,
                    imgDocAddressInfo, imgDocIdInfo, imgSave, llAddAddressImg, llAddFirstImg, llAddSecondImg,
                    llNoteModifyAccount, llShadow, llTakePhoto, llUploadFile, llUploadImage, llUploadMethod, toolbar,
                    tvAddAddressImg, tvAddFirstImg, tvAddSecondImg, tvErrImg1, tvErrImg2, tvErrImg3);
            // The binding's root is the inflated FrameLayout, which becomes the fragment's view.
            return binding.getRoot();
        }
        // Reached only through a break. Android resource names have the form package:id/entry, so
        // a missing ll_shadow yields a message ending in id/ll_shadow.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onCloseClicked(View v) {
        // img_close_1 maps to 0, img_close_2 to 1, and any other id to 2.
        selectedIndex = v.getId() == R.id.img_close_1 ? 0 : v.getId() == R.id.img_close_2 ? 1 : 2;
        // isModified false with a null request removes that slot's file, resets its views to empty
        // and hides its error text, since there is no size to test.
        updateSlotState(false, "", null);
    }

    public final void onInfoClicked(View v) {

        // Only the two info icons open the dialog; both pass identityNumber into their text, and
        // any other view id does nothing.
        if (v.getId() == R.id.img_doc_id_info) {
            infoDialog.show(o0(R.string.id_document_title), p0(R.string.id_document_text, identityNumber), o0(com.evtario.sportpesa.commonmodule.R.string.label_okay), true, false, "", "", "", true);
        } else if (v.getId() == R.id.img_doc_address_info) {
            infoDialog.show(o0(R.string.proof_address_doc_title), p0(R.string.proof_address_doc_text, identityNumber), o0(com.evtario.sportpesa.commonmodule.R.string.label_okay), true, false, "", "", "", true);
        }
    }

    public final void onAddFileClicked(View v) {
        if (canUpload) {
            // ll_add_first_img maps to 0, ll_add_second_img to 1, and any other id to the address
            // slot 2.
            selectedIndex = v.getId() == R.id.ll_add_first_img ? 0 : v.getId() == R.id.ll_add_second_img ? 1 : 2;

            ((LinearLayout) binding.llShadow).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.llUploadMethod).setVisibility(View.VISIBLE);
        }

    }

    public final void removeCurrentFile() {
        // A null request or an empty file list leaves nothing to remove.
        if (uploadFilesRequest != null && StringUtils.isNotEmpty(uploadFilesRequest.getFiles())) {
            for (FileRequest file : uploadFilesRequest.getFiles()) {
                // Only the first file with this slot's id is removed; the break ends the for-each
                // right after the removal, so iteration does not go on over the changed list.
                if (selectedIndex == file.getId()) {
                    uploadFilesRequest.getFiles().remove(file);
                    break;
                }
            }
        }
    }

    // Files larger than 2000000 are not added to the request and show the slot's error text
    public final void updateSlotState(boolean isModified, String fileName, FileRequest fileRequest) {
        // The three branches differ only in which views they touch; an index outside 0 to 2
        // changes no slot but still refreshes the save icon below.
        if (selectedIndex == 0) {

            // fileSize is parsed as a float. For example, "1500000" is accepted, while "2500000"
            // goes to removeCurrentFile, which also drops any file already stored for this slot. A
            // null or non-numeric size throws here.
            if (isModified && fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) <= 2000000) {
                uploadFilesRequest.addFile(fileRequest);

            } else {
                removeCurrentFile();
            }

            // The visuals follow isModified, not acceptance, so a 2500000-byte file still shows
            // its name and close icon, next to the visible error text, while not being in the
            // request.
            binding.llAddFirstImg.setBackgroundResource(ColorUtils.resolveResource(b0(), isModified ? com.evtario.sportpesa.commonmodule.R.color.bg_upload_img : com.evtario.sportpesa.commonmodule.R.color.bg_upload_img_empty));
            ((ImageView) binding.img1).setImageResource(isModified ? R.drawable.ic_file : R.drawable.ic_upload);
            binding.tvAddFirstImg.setText(isModified ? fileName : o0(R.string.press_here));

            ((ImageView) binding.imgClose1).setVisibility(isModified ? View.VISIBLE : View.GONE);
            // The error text depends only on the size, so a later call with a null request hides
            // it again.
            binding.tvErrImg1.setVisibility(fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) > 2000000 ? View.VISIBLE : View.GONE);
        } else if (selectedIndex == 1) {
            if (isModified && fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) <= 2000000) {
                uploadFilesRequest.addFile(fileRequest);
            } else {
                removeCurrentFile();
            }

            ((LinearLayout) binding.llAddSecondImg).setBackgroundResource(ColorUtils.resolveResource(b0(), isModified ? com.evtario.sportpesa.commonmodule.R.color.bg_upload_img : com.evtario.sportpesa.commonmodule.R.color.bg_upload_img_empty));
            ((ImageView) binding.img2).setImageResource(isModified ? R.drawable.ic_file : R.drawable.ic_upload);
            binding.tvAddSecondImg.setText(isModified ? fileName : o0(R.string.press_here));

            ((ImageView) binding.imgClose2).setVisibility(isModified ? View.VISIBLE : View.GONE);
            binding.tvErrImg2.setVisibility(fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) > 2000000 ? View.VISIBLE : View.GONE);
        } else if (selectedIndex == 2) {
            if (isModified && fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) <= 2000000) {
                uploadFilesRequest.addFile(fileRequest);
            } else {

                removeCurrentFile();
            }

            binding.llAddAddressImg.setBackgroundResource(ColorUtils.resolveResource(b0(), isModified ? com.evtario.sportpesa.commonmodule.R.color.bg_upload_img : com.evtario.sportpesa.commonmodule.R.color.bg_upload_img_empty));
            ((ImageView) binding.img3).setImageResource(isModified ? R.drawable.ic_file : R.drawable.ic_upload);
            binding.tvAddAddressImg.setText(isModified ? fileName : o0(R.string.press_here));

            ((ImageView) binding.imgClose3).setVisibility(isModified ? View.VISIBLE : View.GONE);
            ((TextView) binding.tvErrImg3).setVisibility(fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) > 2000000 ? View.VISIBLE : View.GONE);
        }

        ((ImageView) binding.imgSave).setVisibility(StringUtils.isNotEmpty(uploadFilesRequest.getFiles()) ? View.VISIBLE : View.GONE);
    }

    public final void hideUploadPanel() {
        ((LinearLayout) binding.llShadow).setVisibility(View.GONE);
        ((LinearLayout) binding.llUploadMethod).setVisibility(View.GONE);
    }

    // The camera is opened from the permission result (request code 555)
    private void takePhotoFromCamera() {
        // The outcome arrives in onRequestPermissionsResult with this same code.
        requestPermissions(new String[]{"android.permission.CAMERA"}, 555);
    }

    private void getPhotoFromFiles() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is allowed, and CATEGORY_OPENABLE limits results to content that can be
        // opened as a stream; the result comes back with code 251.
        intent.setType("*/*");
        intent = intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent = Intent.createChooser(intent, "Choose file");
        startActivityForResult(intent, 251);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied permission or an empty grantResults array, as on a cancelled request, opens
        // nothing and shows nothing.
        if (requestCode == 555 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // resolveActivity is null when no app handles image capture, and then no camera is
            // launched.
            if (takePictureIntent.resolveActivity(X().getPackageManager()) != null) {
                // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns only a small thumbnail Bitmap
                // in the "data" extra, which is what the 250 branch reads.
                startActivityForResult(takePictureIntent, 250);
            }
        }
    }

    // Request code 250 returns a camera photo, 251 a file picked from storage
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Everything starts empty, and file stays null unless a branch succeeds, in which case no
        // slot is updated.
        String fileName = "", fileData = "", fileSize = "", mime = "";
        File file = null;

        if (requestCode == 250 && resultCode == Activity.RESULT_OK) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The thumbnail is re-encoded as JPEG at quality 100, and those bytes become both the
            // stored data and the reported size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            byte[] imageBytes = bytes.toByteArray();

            // The prefix takes the form IMG_yyyyMMdd_HHmmss, using the time from TimeProvider and
            // the default locale.
            String imageFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new TimeProvider().getDate());
            File storageDir = b0().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            try {
                // createTempFile adds a unique suffix and creates the file; it is deleted right
                // away and only its name is kept, while the non-null File lets the request be
                // built. On IOException, file stays null and nothing is added.
                file = File.createTempFile(imageFileName, ".jpg", storageDir);
                fileName = file.getName();
                file.delete();
                mime = "image/jpg";
                fileSize = String.valueOf(imageBytes.length);
                fileData = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            } catch (IOException e) {
                Logger.logError(e.getMessage());

            }

        } else if (requestCode == 251 && resultCode == Activity.RESULT_OK && data != null) {
            Uri returnUri = data.getData();
            String filePath = returnUri.toString();
            // File is built from the URI path for file URIs, and otherwise from the URI string only
            // so that file stays non-null and a request is built below.
            file = new File(filePath.startsWith("file://") ? returnUri.getPath() : filePath);
            Cursor returnCursor = null;

            // For content URIs, the display name and size come from the provider's OpenableColumns
            // row. If there is no row, both stay empty, and the cursor is always closed in
            // finally.
            if (filePath.startsWith("content://")) {
                try {
                    returnCursor = X().getContentResolver().query(returnUri, null, null, null, null);
                    if (returnCursor != null && returnCursor.moveToFirst()) {
                        fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        fileSize = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.SIZE));
                    }
                } finally {
                    if (returnCursor != null) {
                        returnCursor.close();
                    }
                }

            } else if (filePath.startsWith("file://")) {
                fileName = file.getName();
                fileSize = String.valueOf(file.length());
            }
            // getType can return null here; null is not "application/pdf", so such a file takes
            // the image path.
            mime = X().getContentResolver().getType(returnUri);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] imgData = new byte[0];

            // Anything other than a PDF is decoded as a bitmap and re-encoded as PNG. A non-image
            // that fails to decode leaves bitmap null, which sets file to null, so nothing is
            // added.
            if (!"application/pdf".equals(mime)) {

                Bitmap bitmap = null;
                ParcelFileDescriptor parcelFileDescriptor = null;
                try {
                    parcelFileDescriptor = X().getContentResolver().openFileDescriptor(returnUri, "r");
                    bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                } catch (FileNotFoundException e) {
                    Logger.logError(e.getMessage());
                } finally {
                    if (parcelFileDescriptor != null) {
                        try {
                            parcelFileDescriptor.close();
                        } catch (IOException e) {
                            Logger.logError(e.getMessage());
                        }
                    }
                }
                // fileSize keeps the size the source reported whenever one was found, so the
                // 2000000 limit in updateSlotState applies to the original file, not to the PNG
                // bytes.
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                    imgData = bytes.toByteArray();
                } else {
                    file = null;
                }
            } else {

                // PDFs are copied unchanged in 8192-byte chunks; try-with-resources closes the
                // stream even when a read fails.
                try (InputStream inputStream = X().getContentResolver().openInputStream(returnUri)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                    }
                    imgData = bytes.toByteArray();
                } catch (IOException e) {
                    Logger.logError("file error");
                    file = null;
                }
            }
            // This is the fallback when the provider gave no size. For example, a 300000-byte PNG
            // encoding gives "300000".
            if (fileSize == null || fileSize.isEmpty()) {
                fileSize = String.valueOf(imgData.length);
            }
            // Base64.DEFAULT wraps its output with line breaks.
            fileData = Base64.encodeToString(imgData, Base64.DEFAULT);
        }


        // file is null after a cancelled result, an unrelated request code, or a failed read, and
        // then no slot changes.
        if (file != null) {
            // The request's id is selectedIndex, which ties it to its slot for removeCurrentFile;
            // its last argument is a generated id turned into a string.
            FileRequest fileRequest = new FileRequest(selectedIndex, fileData, fileName, fileSize, mime, String.valueOf(AmountFormatUtils.generateId()));
            updateSlotState(true, fileName, fileRequest);
        }

        // The panel is hidden after every result, including cancelled ones.
        hideUploadPanel();
    }
}
