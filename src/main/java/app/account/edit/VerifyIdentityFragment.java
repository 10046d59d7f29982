/*
 * Lets the user attach up to three documents as Base64 FileRequest entries in one
 * UploadFilesRequest: slots 0 and 1 for identity documents and slot 2 for proof of address, each
 * filled from a camera photo, a gallery image or a PDF. Tapping a slot records selectedSlot and
 * shows the upload-method menu. The chosen option checks its permission and starts an activity for
 * result, with code 250 for the camera and 251 for the pickers. onActivityResult turns the result
 * into a FileRequest and passes it to updateSlot, which swaps it into the request and redraws that
 * slot.
 */
package app.account.edit;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.velderio.fragments.BaseFragment;
import app.binding2.LayoutBinding;
import app.dialog3.DialogFactory;
import app.events4.AppComponent;
import app.features.RegionFlags;
import app.util3.Logger2;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds2;
import app.res.ViewIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import org.joda.time.DateTime;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;
import views.ViewFinder;

import com.evtario.sportpesa.authmodule.data.models.FileRequest;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

import account.profile.ProfileFormListener;
import account.profile.ProfileSubmitPresenter;

/**
 * Implements ProfileFormListener, so setSaving decides whether slots accept taps and
 * onProfileSaved closes the screen once the files are stored.
 */
@SuppressLint("NonConstantResourceId")
public class VerifyIdentityFragment
        extends BaseFragment
        implements ProfileFormListener
{
    /**
     * Base for the slot comparisons in updateSlot: slot 0 is the first image, 1 the second and 2
     * the address document.
     */
    public static final int FIRST_SLOT = 0;

    /**
     * Created in onCreate and filled only through updateSlot. Each add there is preceded by
     * removeSelectedFile, so the request holds at most one file per slot id.
     */
    public UploadFilesRequest uploadRequest;

    /**
     * Written by onAddFileClick or onCloseClick and read later by updateSlot and onActivityResult.
     * The picker result is therefore filed under the slot that was tapped before the picker
     * opened.
     */
    public int selectedSlot;

    /**
     * Created in onViewCreated, so onInfoClick works only after the view exists.
     */
    public DialogFactory infoDialog;

    /**
     * Starts false, so slot taps do nothing until setSaving(true) is called.
     */
    public boolean editable;

    /**
     * Assigned in onCreateView; every method that touches views relies on it being set there
     * first.
     */
    public LayoutBinding binding;

    public ProfileSubmitPresenter presenter;

    @Override
    public final int getLayoutId()
    {
        return LayoutIds.fragment_verify_identity;
    }

    @Override
    public final boolean[] getFlags()
    {
        return new boolean[] {false, false, false, false, false};
    }

    @Override
    public final void setSaving(boolean isEditable)
    {
        // When editing is off, the note about modifying the account is shown and all three slots
        // are dimmed to 30% opacity. Taps on them are also ignored through the editable check in
        // onAddFileClick.
        editable = isEditable;
        binding.llNoteModifyAccount.setVisibility(isEditable
                ? View.GONE : View.VISIBLE);
        binding.llAddFirstImg.setAlpha(isEditable
                ? 1f : .3f);
        binding.llAddSecondImg.setAlpha(isEditable
                ? 1f : .3f);
        binding.llAddAddressImg.setAlpha(isEditable
                ? 1f : .3f);
    }

    public final void onCloseClick(final View view)
    {
        // img_close_1 maps to slot 0 and img_close_2 to slot 1. Any other view id falls through to
        // slot 2.
        selectedSlot = view.getId() == ViewIds.img_close_1 ? 0
                : view.getId() == ViewIds.img_close_2 ? 1 : 2;
        // A failed update with no file clears the slot. It removes the slot's entry, restores the
        // empty background, upload icon and prompt text, and hides both the close button and the
        // size error.
        updateSlot(false, "", null);
    }

    public final void onInfoClick(final View view)
    {
        // Shows a one-button dialog with the title and text for whichever info icon was tapped.
        // Other view ids show nothing.
        if (view.getId() == ViewIds.img_doc_id_info) {
            infoDialog.showConfirm(getString(StringIds2.id_document_title)
                    , getString(StringIds2.id_document_text), getString(StringIds.label_okay),
                    true, false, "", "", "", true);
        } else if (view.getId() == ViewIds.img_doc_address_info) {
            infoDialog.showConfirm(getString(StringIds2.proof_address_doc_title)
                    , getString(StringIds2.proof_address_doc_text), getString(StringIds.label_okay),
                    true, false, "", "", "", true);
        }
    }

    public final void hideUploadOptions()
    {
        // Hides both the dimming overlay and the upload-method menu; tapping the overlay calls
        // this to dismiss the menu.
        binding.llShadow.setVisibility(View.GONE);
        binding.llUploadMethod.setVisibility(View.GONE);
    }

    public final void onAddFileClick(final View view)
    {
        if (editable) {
            // Same id mapping as onCloseClick: ll_add_first_img is slot 0, ll_add_second_img slot
            // 1 and anything else slot 2.
            selectedSlot = view.getId() == ViewIds.ll_add_first_img ? 0
                    : view.getId() == ViewIds.ll_add_second_img ? 1 : 2;
            binding.llShadow.setVisibility(View.VISIBLE);
            binding.llUploadMethod.setVisibility(View.VISIBLE);
        }
    }

    public final void removeSelectedFile()
    {
        // Does nothing when the request has no files yet, for example on the first pick for any
        // slot.
        if (uploadRequest != null && ValueUtils.isNotEmpty(uploadRequest.getFiles())) {
            for (FileRequest f : uploadRequest.getFiles()) {
                // Entries are matched by the slot id that onActivityResult stored as the
                // FileRequest id.
                if (selectedSlot == f.getId()) {
                    uploadRequest.getFiles().remove(f);
                    // Leaving the loop right after the removal stops the for-each iterator from
                    // advancing over a collection that was just modified, which fail-fast
                    // iterators report with an exception.
                    break;
                }
            }
        }
    }

    private void onUploadWithPdfClick(final View view)
    {
        // If storage access is missing, only the permission request is made.
        // onRequestPermissionsResult reacts only to code 555, so after this 444 grant the user
        // must tap the option again.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 444);
        } else {
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the choice to documents that can
            // be opened as a stream, and the MIME filter limits it to PDFs.
            final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/pdf");
            // Shares request code 251 with the image picker. onActivityResult tells the two apart
            // by the MIME type the content resolver reports, not by the code.
            startActivityForResult(Intent.createChooser(intent, "Doc"), 251);
        }
    }

    private void onUploadWithImgClick(final View view)
    {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 444);
        } else {
            // Picks from the shared image collection in MediaStore; the MIME filter keeps the
            // chooser to image handlers.
            final Intent intent = new Intent(Intent.ACTION_PICK
                    , MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Docs"), 251);
        }
    }

    private void onLaunchCameraClick(final View view)
    {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Code 555 is the only one onRequestPermissionsResult handles; a grant there launches
            // the camera straight away.
            requestPermissions(new String[] {Manifest.permission.CAMERA}, 555);
        } else {
            final Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Without an app that handles ACTION_IMAGE_CAPTURE the tap does nothing and the menu
            // stays open.
            if (takePictureIntent.resolveActivity(getActivity()
                    .getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, 250);
            }
        }
    }

    // Files larger than 2 MB are not added to the request and show an error instead
    public final void updateSlot(final boolean success
            , final String name, final FileRequest file)
    {
        // Each branch follows the same rule. For example, with success true and fileSize
        // "2500000", the old entry is removed and nothing is added. The slot still shows the file
        // icon, the name and the close button, and the error text becomes visible. With fileSize
        // "1500000", the file is added and the error stays hidden.
        if (selectedSlot == FIRST_SLOT) {
            // The size is read from the string the FileRequest carries. That is the size reported
            // by the source, not the length of the encoded data.
            if (success && file != null
                    && Float.parseFloat(file.getFileSize()) <= 2000000) {
                removeSelectedFile();
                uploadRequest.addFile(file);
            } else {
                removeSelectedFile();
            }
            binding.llAddFirstImg.setBackgroundResource(ThemeUtils.resolveAttrResourceId(getContext(),
                    success ? ResourceIds.bg_upload_img : ResourceIds.bg_upload_img_empty));
            binding.img1.setImageResource(success
                    ? DrawableIds.ic_file : DrawableIds.ic_upload);
            binding.tvAddFirstImg.setText(!success
                    ? getString(StringIds2.press_here) : name);
            binding.imgClose1.setVisibility(success
                    ? View.VISIBLE : View.GONE);
            // The error depends only on size, not on success. Clearing a slot with a null file
            // therefore always hides it.
            binding.tvErrImg1.setVisibility(file != null
                    && Float.parseFloat(file.getFileSize()) > 2000000
                    ? View.VISIBLE : View.GONE);
        } else if (selectedSlot == FIRST_SLOT + 1) {
            if (success && file != null && Float.parseFloat(file.getFileSize()) <= 2000000) {
                removeSelectedFile();
                uploadRequest.addFile(file);
            } else {
                removeSelectedFile();
            }
            binding.llAddSecondImg.setBackgroundResource(ThemeUtils.resolveAttrResourceId(getContext(),
                    success ? ResourceIds.bg_upload_img : ResourceIds.bg_upload_img_empty));
            binding.img2.setImageResource(success ? DrawableIds.ic_file
                    : DrawableIds.ic_upload);
            binding.tvAddSecondImg.setText(!success ? getString(StringIds2.press_here)
                    : name);
            binding.imgClose2.setVisibility(success ? View.VISIBLE
                    : View.GONE);
            binding.tvErrImg2.setVisibility(file != null
                    && Float.parseFloat(file.getFileSize()) > 2000000
                    ? View.VISIBLE : View.GONE);
        } else if (selectedSlot == FIRST_SLOT + 2) {
            if (success && file != null && Float.parseFloat(file.getFileSize()) <= 2000000) {
                removeSelectedFile();
                uploadRequest.addFile(file);
            } else {
                removeSelectedFile();
            }
            binding.llAddAddressImg.setBackgroundResource(ThemeUtils.resolveAttrResourceId(getContext(),
                    success ? ResourceIds.bg_upload_img : ResourceIds.bg_upload_img_empty));
            binding.img3.setImageResource(success ? DrawableIds.ic_file
                    : DrawableIds.ic_upload);
            binding.tvAddAddressImg.setText(!success ? getString(StringIds2.press_here)
                    : name);
            binding.imgClose3.setVisibility(success ? View.VISIBLE
                    : View.GONE);
            binding.tvErrImg3.setVisibility(file != null
                    && Float.parseFloat(file.getFileSize()) > 2000000
                    ? View.VISIBLE : View.GONE);
        }
        // The save button is shown only while at least one file is queued. Removing the last file
        // hides it again.
        binding.imgSave.setVisibility(ValueUtils.isNotEmpty(uploadRequest.getFiles())
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode
            , int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // These defaults survive when the result is cancelled or the request code is unknown. In
        // that case file stays null, no slot is updated, and only the menu is hidden.
        File file = null;
        String fileSize = "";
        String type = "";
        String base64 = "";
        String name = "";

        if (requestCode == 250 && resultCode == Activity.RESULT_OK) {
            // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns only a small thumbnail Bitmap in
            // the "data" extra, and that thumbnail is what gets encoded.
            final Bitmap galleryImage = (Bitmap) data.getExtras().get("data");
            final ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG at quality 100. The length of the resulting byte array becomes the reported
            // fileSize for the 2 MB check.
            galleryImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            final byte[] image = stream.toByteArray();
            final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                    .format(new DateTime().toDate());
            final String imageFileName = "IMG_".concat(timeStamp);
            final File storageDir = getContext().
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            type = "image/jpg";
            try {
                // createTempFile adds a unique number between the prefix and ".jpg" and creates an
                // empty file. Only its generated name is used for the FileRequest.
                file = File.createTempFile(imageFileName, ".jpg", storageDir);
                name = file.getName();
                fileSize = String.valueOf(image.length);
                base64 =  Base64.encodeToString(image, Base64.DEFAULT);
            } catch (IOException e) {
                Logger2.log(e.getMessage());
            }
        } else if (requestCode == 251 && resultCode == Activity.RESULT_OK && data != null) {
            // Starts as a File built from the URI string, so file is non-null for this request
            // code unless a read failure below sets it back to null.
            final Uri uri = data.getData();
            file = new File(uri.toString());
            Cursor cursor = null;
            final String path = uri.toString();
            // For content URIs, the display name and size come from the provider's
            // OpenableColumns. The cursor is closed in finally even if reading a column fails.
            if (path.startsWith("content://")) {
                try {
                    cursor = getActivity().getContentResolver()
                            .query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        fileSize = cursor.getString(cursor.getColumnIndex(OpenableColumns.SIZE));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (path.startsWith("file://")) {
                file = new File(uri.getPath());
                name = file.getName();
                fileSize = String.valueOf(file.length());
            }
            type = getActivity().getContentResolver().getType(uri);
            final ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] bytes = new byte[0];
            // PDFs are copied byte for byte in 8 KB chunks. Any other type is decoded to a Bitmap
            // and re-encoded as PNG, so the encoded bytes can differ in size from the original
            // while fileSize keeps the provider's value.
            if (type.equals("application/pdf")) {
                try (final InputStream inputStream = getActivity()
                        .getContentResolver().openInputStream(uri)) {
                    final byte[] buffer = new byte[8192];
                    int read;
                    while ((read = inputStream.read(buffer)) != -1) {
                        stream.write(buffer, 0, read);
                    }
                    bytes = stream.toByteArray();
                } catch (IOException e) {
                    Logger2.log("file error");
                    // A read error clears file, so updateSlot is skipped and the slot keeps its
                    // previous state.
                    file = null;
                }
            } else {
                ParcelFileDescriptor parcelFileDescriptor = null;
                try {
                    parcelFileDescriptor =
                            getActivity().getContentResolver()
                                    .openFileDescriptor(uri, "r");
                    final FileDescriptor fileDescriptor =
                            parcelFileDescriptor.getFileDescriptor();
                    final Bitmap image =
                            BitmapFactory.decodeFileDescriptor(fileDescriptor);
                    image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    bytes = stream.toByteArray();
                } catch (FileNotFoundException e) {
                    Logger2.log(e.getMessage());
                    file = null;
                } finally {
                    // The descriptor is closed in finally on both the success and the not-found
                    // path. A failure to close is only logged.
                    if (parcelFileDescriptor != null) {
                        try {
                            parcelFileDescriptor.close();
                        } catch (IOException e) {
                            Logger2.log(e.getMessage());
                        }
                    }
                }
            }
            // Falls back to the encoded length only when the provider returned a null SIZE. An
            // empty string from a URI that is neither content nor file is left as it is.
            if (fileSize == null) {
                fileSize = String.valueOf(bytes.length);
            }
            // Base64.DEFAULT inserts line breaks into the output, and that text is sent as the
            // file content.
            base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        }
        if (file != null) {
            // The FileRequest id is the current selectedSlot, which is how removeSelectedFile
            // later finds it. The last argument is "24" or "22", chosen by RegionFlags.isCasino().
            updateSlot(true, name, new FileRequest(selectedSlot
                    , base64, name, fileSize, type
                    , String.valueOf(RegionFlags.isCasino()
                    ? 24
                    : 22)));
        }
        // Runs for every result, including cancelled and failed ones, so the upload menu never
        // stays open after returning.
        hideUploadOptions();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Creating the request here, before any view exists, keeps updateSlot and
        // removeSelectedFile from ever seeing a null request.
        uploadRequest = new UploadFilesRequest();
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState)
    {
        // Inflated without a parent, and the root must be a FrameLayout because it is cast
        // directly and passed twice to the binding.
        final View view = getLayoutInflater().inflate(LayoutIds.fragment_verify_identity, null, false);
        final FrameLayout root = (FrameLayout) view;
        int id;
        // Every view of the layout is required; the first one not found is reported below
        missing: {
            // id is updated before each lookup, so after a break it still holds the id of the
            // first view that was not found.
            id = ViewIds.img_1;
            final ImageView img1 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (img1 == null) {
                break missing;
            }
            id = ViewIds.img_2;
            final ImageView img2 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (img2 == null) {
                break missing;
            }
            id = ViewIds.img_3;
            final ImageView img3 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (img3 == null) {
                break missing;
            }
            id = ViewIds.img_close_1;
            final ImageView imgClose1 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgClose1 == null) {
                break missing;
            }
            id = ViewIds.img_close_2;
            final ImageView imgClose2 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgClose2 == null) {
                break missing;
            }
            id = ViewIds.img_close_3;
            final ImageView imgClose3 = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgClose3 == null) {
                break missing;
            }
            id = ViewIds.img_doc_address_info;
            final ImageView imgDocAddressInfo = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgDocAddressInfo == null) {
                break missing;
            }
            id = ViewIds.img_doc_id_info;
            final ImageView imgDocIdInfo = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgDocIdInfo == null) {
                break missing;
            }
            id = ViewIds.img_save;
            final ImageView imgSave = (ImageView) ViewFinder.findChildViewById(view, id);
            if (imgSave == null) {
                break missing;
            }
            id = ViewIds.ll_add_address_img;
            final LinearLayout llAddAddressImg = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llAddAddressImg == null) {
                break missing;
            }
            id = ViewIds.ll_add_first_img;
            final LinearLayout llAddFirstImg = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llAddFirstImg == null) {
                break missing;
            }
            id = ViewIds.ll_add_second_img;
            final LinearLayout llAddSecondImg = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llAddSecondImg == null) {
                break missing;
            }
            id = ViewIds.ll_note_modify_account;
            final LinearLayout llNoteModifyAccount = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llNoteModifyAccount == null) {
                break missing;
            }
            id = ViewIds.ll_shadow;
            final LinearLayout llShadow = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llShadow == null) {
                break missing;
            }
            id = ViewIds.ll_take_photo;
            final LinearLayout llTakePhoto = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llTakePhoto == null) {
                break missing;
            }
            id = ViewIds.ll_upload_file;
            final LinearLayout llUploadFile = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llUploadFile == null) {
                break missing;
            }
            id = ViewIds.ll_upload_image;
            final LinearLayout llUploadImage = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llUploadImage == null) {
                break missing;
            }
            id = ViewIds.ll_upload_method;
            final LinearLayout llUploadMethod = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llUploadMethod == null) {
                break missing;
            }
            id = ViewIds.toolbar;
            final Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, id);
            if (toolbar == null) {
                break missing;
            }
            id = ViewIds.tv_add_address_img;
            final TextView tvAddAddressImg = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvAddAddressImg == null) {
                break missing;
            }
            id = ViewIds.tv_add_first_img;
            final TextView tvAddFirstImg = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvAddFirstImg == null) {
                break missing;
            }
            id = ViewIds.tv_add_second_img;
            final TextView tvAddSecondImg = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvAddSecondImg == null) {
                break missing;
            }
            id = ViewIds.tv_err_img1;
            final TextView tvErrImg1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvErrImg1 == null) {
                break missing;
            }
            id = ViewIds.tv_err_img2;
            final TextView tvErrImg2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvErrImg2 == null) {
                break missing;
            }
            id = ViewIds.tv_err_img3;
            final TextView tvErrImg3 = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvErrImg3 == null) {
                break missing;
            }
            // Argument order must match the LayoutBinding constructor. The root frame fills the
            // first two positions.
            binding = new LayoutBinding(root, root, img1, img2, img3, imgClose1, imgClose2,
                    imgClose3, imgDocAddressInfo, imgDocIdInfo, imgSave, llAddAddressImg,
                    llAddFirstImg, llAddSecondImg, llNoteModifyAccount, llShadow, llTakePhoto,
                    llUploadFile, llUploadImage, llUploadMethod, toolbar, tvAddAddressImg,
                    tvAddFirstImg, tvAddSecondImg, tvErrImg1, tvErrImg2, tvErrImg3);
            return binding.getFrame();
        }
        // Reached only through a break, and turns the remembered id into its resource name for the
        // exception message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode
            , @NonNull String[] permissions
            , @NonNull int[] grantResults)
    {
        // Relaunches the camera only for code 555 and only when the first permission was granted.
        // A denial, or the storage request code 444, does nothing here.
        if (requestCode == 555 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            final Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getActivity()
                    .getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, 250);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view
            , @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar's navigation icon acts like the system back button.
        binding.toolbar.setNavigationOnClickListener(click ->
                getActivity().onBackPressed());
        // The save icon gets its own listener class with the argument 5; all other clicks are
        // routed to this fragment's handlers.
        binding.imgSave.setOnClickListener(new AvatarPickerClickListener(this, 5));
        binding.imgClose1.setOnClickListener(v -> onCloseClick(v));
        binding.imgClose2.setOnClickListener(v -> onCloseClick(v));
        binding.imgClose3.setOnClickListener(v -> onCloseClick(v));
        binding.llAddFirstImg.setOnClickListener(v -> onAddFileClick(v));
        binding.llAddSecondImg.setOnClickListener(v -> onAddFileClick(v));
        binding.llAddAddressImg.setOnClickListener(v -> onAddFileClick(v));
        binding.llShadow.setOnClickListener(v -> hideUploadOptions());
        binding.llTakePhoto.setOnClickListener(v -> onLaunchCameraClick(v));
        binding.llUploadFile.setOnClickListener(v -> onUploadWithPdfClick(v));
        binding.llUploadImage.setOnClickListener(v -> onUploadWithImgClick(v));
        binding.imgDocAddressInfo.setOnClickListener(v -> onInfoClick(v));
        binding.imgDocIdInfo.setOnClickListener(v -> onInfoClick(v));
        // Created last, after the listeners that use it are set. Taps can only arrive once this
        // method has returned.
        infoDialog = new DialogFactory(getContext());
    }

    @Override
    public final void onProfileSaved()
    {
        // Called back once the files are stored. It shows a confirmation message and then leaves
        // the screen as if back were pressed.
        AppComponent.showMessage(getContext(),
                getString(StringIds2.msg_files_saved));
        getActivity().onBackPressed();
    }
}
