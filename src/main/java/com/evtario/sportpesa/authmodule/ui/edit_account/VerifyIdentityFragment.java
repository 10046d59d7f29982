/*
 * Lets the user attach a document to each of three slots (two identity slots and one address slot,
 * indexed 0–2), taken from the camera, a file picker or an image picker, and then submits them
 * through the presenter. Tapping a slot records its index in selectedView and opens the
 * upload-method panel; taps do nothing until configureView has marked the profile completed. The
 * chosen source launches an activity, and onActivityResult turns its result into base64 data with
 * a name, size and media type. setImageName then adds that FileRequest to uploadFilesReq when it
 * is within the size limit and redraws the slot. Because results are tagged with selectedView,
 * that field must still hold the slot's index when the result arrives. The save icon appears only
 * once the request holds files.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.Manifest;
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
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.authmodule.data.models.FileRequest;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityView;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.ThemeUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.dialogs.MCommonDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

public class VerifyIdentityFragment extends CommonBaseFragment implements VerifyIdentityView {

    /**
     * This is the upper bound in bytes on a file's recorded size. A size of "2500000" parses to
     * 2.5e6, which is above the bound, so that file is not added and the slot's error text is
     * shown.
     */
    private static final int MAXIMUM_FILE_SIZE = 2000000;
    /**
     * The first two request codes tell the camera result apart from the picker result in
     * onActivityResult. The third matches the camera permission answer in
     * onRequestPermissionsResult.
     */
    private static final int READ_REQUEST_CODE = 250;
    private static final int READ_FILE_REQUEST_CODE = 251;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 555;

    /**
     * This field is assigned by the generated presenter binder, not by ButterKnife.
     */
    VerifyIdentityPresenter presenter;

    @BindView(R2.id.ll_note_modify_account)
    LinearLayout llNoteModifyAccount;

    @BindView(R2.id.ll_add_first_img)
    LinearLayout llAddFirstImg;
    @BindView(R2.id.ll_add_second_img)
    LinearLayout llAddSecondImg;
    @BindView(R2.id.ll_add_address_img)
    LinearLayout llAddAddressImg;
    @BindView(R2.id.ll_upload_method)
    LinearLayout llUploadMethod;
    @BindView(R2.id.ll_shadow)
    LinearLayout llShadow;

    @BindView(R2.id.img_1)
    ImageView img1;
    @BindView(R2.id.img_2)
    ImageView img2;
    @BindView(R2.id.img_3)
    ImageView img3;

    @BindView(R2.id.tv_add_first_img)
    TextView tvAddFirstImg;
    @BindView(R2.id.tv_add_second_img)
    TextView tvAddSecondImg;
    @BindView(R2.id.tv_add_address_img)
    TextView tvAddAddressImg;

    @BindView(R2.id.tv_err_1)
    TextView tvErrImg1;
    @BindView(R2.id.tv_err_2)
    TextView tvErrImg2;
    @BindView(R2.id.tv_err_3)
    TextView tvErrImg3;

    @BindView(R2.id.img_close_1)
    ImageView close1;
    @BindView(R2.id.img_close_2)
    ImageView close2;
    @BindView(R2.id.img_close_3)
    ImageView close3;

    @BindView(R2.id.img_save)
    ImageView imgSave;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the index of the slot the current action applies to: 0 is the first image, 1 the
     * second and 2 the address. It is written by onUploadFileClick and onCloseClick, then read by
     * onActivityResult, setImageName and removeItem, and it also becomes the FileRequest id.
     */
    private int selectedView;
    /**
     * Accumulates the files to submit across all three slots and is passed whole to the presenter.
     */
    private UploadFilesRequest uploadFilesReq;
    private MCommonDialog dialog;
    /**
     * Gates onUploadFileClick, and stays false until configureView is called.
     */
    private boolean profileCompleted;


    public static VerifyIdentityFragment newInstance() {
        return new VerifyIdentityFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_verify_identity;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than with the view, so chosen files belong to the fragment
        // instance.
        uploadFilesReq = new UploadFilesRequest();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        // Reused by onInfoClick for both info dialogs.
        dialog = new MCommonDialog(getContext());
    }

    @Override
    public void configureView(boolean isProfileCompleted) {
        // When the profile is incomplete, the note is shown and the slots are dimmed to 30%
        // opacity. Their taps are ignored through profileCompleted.
        profileCompleted = isProfileCompleted;
        llNoteModifyAccount.setVisibility(isProfileCompleted ? View.GONE : View.VISIBLE);
        llAddFirstImg.setAlpha(isProfileCompleted ? 1 : 0.3f);
        llAddSecondImg.setAlpha(isProfileCompleted ? 1 : 0.3f);
        llAddAddressImg.setAlpha(isProfileCompleted ? 1 : 0.3f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // These defaults stay as they are when a branch fails. file doubles as the success flag:
        // only a non-null file leads to setImageName.
        String mediaType = "";
        String fileName = "";
        String fileSize = "";
        String base64Str = "";
        File file = null;

        if (requestCode == READ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Camera result: the thumbnail bitmap comes in the "data" extra
            Bitmap bitmapImage = (Bitmap) resultData.getExtras().get("data");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The camera thumbnail is re-encoded as JPEG at quality 100. These bytes are what gets
            // uploaded, and their length is used as the size.
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
            byte[] data = out.toByteArray();

            // The prefix is "IMG_" followed by the current time formatted as yyyyMMdd_HHmmss.
            String imageFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                    .format(new DateTime().toDate());
            File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            try {
                // createTempFile adds a random part between the prefix and ".jpg" and creates the
                // file. Only its name is kept; the file is deleted right away, and the upload uses
                // the in-memory bytes.
                file = File.createTempFile(imageFileName, /* prefix */
                        ".jpg"         /* suffix */,
                        storageDir      /* directory */
                );
                fileName = file.getName();
                file.delete();
                fileSize = String.valueOf(data.length);
                base64Str = Base64.encodeToString(data, Base64.DEFAULT);
                mediaType = "image/jpg";
            } catch (IOException e) {
                // On failure file stays null, so nothing is added, but the panel still closes
                // below.
                TLog.e(e.getMessage());
            }

        } else if (requestCode == READ_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            // A null result leaves file null, so nothing is recorded.
            if (resultData != null) {
                Uri uri = resultData.getData();
                String uriString = uri.toString();
                file = new File(uriString);

                // For content URIs, the name and size come from the provider's OpenableColumns. If
                // the cursor is null or empty, they stay empty.
                if (uriString.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            // This value can be null or empty when the provider lacks it; the
                            // fallback after encoding covers that.
                            fileSize = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (uriString.startsWith("file://")) {
                    file = new File(uri.getPath());
                    fileName = file.getName();
                    fileSize = String.valueOf(file.length());
                }
                // The media type returned by the resolver decides whether the content is decoded
                // as an image or copied raw as a PDF.
                mediaType = getActivity().getContentResolver().getType(uri);

                byte[] data = {};
                ByteArrayOutputStream out = new ByteArrayOutputStream();

                // Every type other than PDF, including a null type, is decoded to a bitmap and
                // re-encoded as PNG. A size taken from the provider is still kept as fileSize.
                if (!"application/pdf".equals(mediaType)) {
                    Bitmap bitmap = getBitmapFromUri(uri);
                    if (bitmap != null) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        data = out.toByteArray();
                    } else {
                        // If the content cannot be decoded, file is cleared and no file is added
                        // to the request.
                        file = null;
                    }
                } else {
                    // PDF bytes are copied unchanged into out, 8192 bytes at a time.
                    InputStream stream = null;
                    try {
                        stream = getActivity().getContentResolver().openInputStream(uri);
                        // The stream is read in chunks until it ends.
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = stream.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                        data = out.toByteArray();
                    } catch (IOException e) {
                        TLog.e("file error");
                        // A read failure drops the file, even if some bytes were copied.
                        file = null;
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                TLog.e(e.getMessage());
                            }
                        }
                    }
                }
                base64Str = Base64.encodeToString(data, Base64.DEFAULT);
                // Falls back to the byte count of the encoded data. For example, if the provider
                // gave no size and the PNG is 3000 bytes, fileSize becomes "3000".
                if (fileSize == null || fileSize.isEmpty()) {
                    fileSize = String.valueOf(data.length);
                }

            }
        }
        if (file != null) {
            // The FileRequest takes selectedView as its id; the last argument is passed through
            // unchanged.
            setImageName(true, fileName, new FileRequest(selectedView, base64Str, fileName, fileSize, mediaType, "22"));
        }
        // The method panel is closed for every result, including a cancelled one.
        onShadowClick();
    }

    /**
     * Opens the URI read-only and decodes it with BitmapFactory. It returns null when the URI
     * cannot be opened or when decoding yields nothing. The descriptor is closed in finally, after
     * decoding has finished.
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = getActivity().getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            return image;
        } catch (FileNotFoundException e) {
            TLog.e(e.getMessage());
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    TLog.e(e.getMessage());
                }
            }
        }
        return null;
    }

    /**
     * When isMethod is true, a file was chosen; when false, the slot was cleared and fileRequest
     * is null. A chosen file of "1500000" bytes is added and the slot shows its name and close
     * icon. At "2500000" bytes, removeItem runs instead, while the slot still shows the name and
     * its error text becomes visible. A cleared slot removes its entry and shows the placeholder
     * again.
     */
    private void setImageName(boolean isMethod, String name, FileRequest fileRequest) {
        if (selectedView == 0) {
            // Only files within MAXIMUM_FILE_SIZE reach the request; every other case drops this
            // slot's entry.
            if (isMethod && fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) <= MAXIMUM_FILE_SIZE) {
                uploadFilesReq.addFile(fileRequest);
            } else removeItem();
            llAddFirstImg.setBackgroundResource(isMethod ? ThemeUtils.getResourceIdAttr(getContext(), R.attr.bg_upload_img) : ThemeUtils.getResourceIdAttr(getContext(), R.attr.bg_upload_img_empty));
            img1.setImageResource(isMethod ? R.drawable.ic_file : R.drawable.ic_upload);
            tvAddFirstImg.setText(!isMethod ? getString(R.string.press_here) : name);
            close1.setVisibility(isMethod ? View.VISIBLE : View.GONE);
            tvErrImg1.setVisibility(fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) > MAXIMUM_FILE_SIZE ? View.VISIBLE : View.GONE);
        } else if (selectedView == 1) {
            if (isMethod && fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) <= MAXIMUM_FILE_SIZE) {
                uploadFilesReq.addFile(fileRequest);
            } else removeItem();
            llAddSecondImg.setBackgroundResource(isMethod ? ThemeUtils.getResourceIdAttr(getContext(), R.attr.bg_upload_img) : ThemeUtils.getResourceIdAttr(getContext(), R.attr.bg_upload_img_empty));
            img2.setImageResource(isMethod ? R.drawable.ic_file : R.drawable.ic_upload);
            tvAddSecondImg.setText(!isMethod ? getString(R.string.press_here) : name);
            close2.setVisibility(isMethod ? View.VISIBLE : View.GONE);
            tvErrImg2.setVisibility(fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) > MAXIMUM_FILE_SIZE ? View.VISIBLE : View.GONE);
        } else if (selectedView == 2) {
            if (isMethod && fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) <= MAXIMUM_FILE_SIZE) {
                uploadFilesReq.addFile(fileRequest);
            } else removeItem();
            llAddAddressImg.setBackgroundResource(isMethod ? ThemeUtils.getResourceIdAttr(getContext(), R.attr.bg_upload_img) : ThemeUtils.getResourceIdAttr(getContext(), R.attr.bg_upload_img_empty));
            img3.setImageResource(isMethod ? R.drawable.ic_file : R.drawable.ic_upload);
            tvAddAddressImg.setText(!isMethod ? getString(R.string.press_here) : name);
            close3.setVisibility(isMethod ? View.VISIBLE : View.GONE);
            tvErrImg3.setVisibility(fileRequest != null && Float.parseFloat(fileRequest.getFileSize()) > MAXIMUM_FILE_SIZE ? View.VISIBLE : View.GONE);
        }
        // Whether the save icon is shown depends on PrimitiveTypeUtils.isListOk, so it is
        // re-evaluated after every add or remove.
        imgSave.setVisibility(PrimitiveTypeUtils.isListOk(uploadFilesReq.getFiles()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes the first entry whose id equals selectedView.
     */
    private void removeItem() {
        if (uploadFilesReq != null && PrimitiveTypeUtils.isListOk(uploadFilesReq.getFiles()))
            for (FileRequest item : uploadFilesReq.getFiles()) {
                if (selectedView == item.getId()) {
                    uploadFilesReq.getFiles().remove(item);
                    // The break stops the for-each immediately after the removal, since continuing
                    // to iterate a list that was just modified would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
    }

    @OnClick(R2.id.img_save)
    public void uploadFiles() {
        // Submits every file accumulated so far in a single request.
        presenter.uploadImage(uploadFilesReq);
    }

    @OnClick({R2.id.img_close_1, R2.id.img_close_2, R2.id.img_close_3})
    public void onCloseClick(View view) {
        // Maps the tapped close icon to its slot index, and any other id falls through to 2.
        // selectedView must be set before setImageName, which reads it.
        selectedView = view.getId() == R.id.img_close_1 ? 0 : view.getId() == R.id.img_close_2 ? 1 : 2;
        setImageName(false, "", null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // An empty grantResults array or a denial does nothing. On a grant, the camera
                // opens only if some app handles the capture intent, and its result comes back
                // with READ_REQUEST_CODE.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null)
                        startActivityForResult(takePictureIntent, READ_REQUEST_CODE);
                }
                return;
            }
        }
    }

    @OnClick({R2.id.ll_add_first_img, R2.id.ll_add_second_img, R2.id.ll_add_address_img})
    public void onUploadFileClick(View view) {

        if (profileCompleted) {
            // Maps the tapped slot to its index; any id other than the first two gives 2.
            selectedView = view.getId() == R.id.ll_add_first_img
                    ? 0 : view.getId() == R.id.ll_add_second_img
                    ? 1 : 2;
            llShadow.setVisibility(View.VISIBLE);
            llUploadMethod.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R2.id.ll_shadow)
    public void onShadowClick() {
        // Hides both the overlay and the method panel. It is also called after every activity
        // result.
        llShadow.setVisibility(View.GONE);
        llUploadMethod.setVisibility(View.GONE);
    }

    @OnClick(R2.id.img_camera)
    public void onCameraClick() {
        // The camera is launched only from onRequestPermissionsResult, so every camera tap goes
        // through a permission request first.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
    }

    @OnClick(R2.id.tv_upload_file)
    public void onUploadFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = {"application/pdf", "image/*"};
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, READ_FILE_REQUEST_CODE);
    }

    @OnClick(R2.id.tv_upload_image)
    public void onUploadImage() {
        // Opens an image-only picker that shares READ_FILE_REQUEST_CODE, so its result goes
        // through the same branch as the file picker.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, READ_FILE_REQUEST_CODE);
    }

    @OnClick({R2.id.img_doc_id_info, R2.id.img_doc_address_info})
    public void onInfoClick(View view) {
        // Both info buttons call showConfirmDialog with the same flags and empty strings and
        // differ only in title and text.
        if (view.getId() == R.id.img_doc_id_info) {
            dialog.showConfirmDialog(
                    getString(R.string.id_document_title),
                    getString(R.string.id_document_text),
                    getString(R.string.label_okay),
                    true,
                    true,
                    false,
                    "",
                    "",
                    "",
                    true
            );
        } else if (view.getId() == R.id.img_doc_address_info) {
            dialog.showConfirmDialog(
                    getString(R.string.proof_address_doc_title),
                    getString(R.string.proof_address_doc_text),
                    getString(R.string.label_okay),
                    true,
                    true,
                    false,
                    "",
                    "",
                    "",
                    true
            );
        }
    }

    @Override
    public void showUpdatedSuccess() {
        ToastUtils.showToast(getContext(), getString(R.string.msg_files_saved));
        // After the toast, back navigation leaves the screen.
        getActivity().onBackPressed();
    }
}
