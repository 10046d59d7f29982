/*
 * Dispatches clicks on the identity verification screen by action code. The actions are going
 * back, opening a document or image picker, forwarding info, close and add-file clicks to the
 * fragment, hiding the upload options, requesting the camera permission, and submitting the
 * upload. Both pickers use request code 251, so the fragment's result handling cannot tell them
 * apart by code. The upload fills the fragment's request with the username and token from
 * preferences and runs the call on the IO scheduler, observing results on the main thread. It then
 * adds the subscription to the presenter's disposable container.
 */
package app.account.edit;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import account.profile.AltToggleCallback;
import account.profile.ProfileSubmitPresenter;
import account.profile.ProfileValidationObserver;

import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import rx.Subscription;

public final class AvatarPickerClickListener implements View.OnClickListener {
  public final int action;
  public final VerifyIdentityFragment fragment;

  public AvatarPickerClickListener(final VerifyIdentityFragment fragment, final int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override public final void onClick(final View view) {
    switch (action) {
      case 0:
        fragment.u6().onBackPressed();
        break;
      case 1: {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        // GET_CONTENT takes a single type, so the type is the wildcard and the MIME_TYPES extra
        // narrows the choice to PDFs and images.
        String[] mimetypes = new String[]{"application/pdf", "image/*"};
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.MIME_TYPES", mimetypes);
        fragment.startActivityForResult(intent, 251);
        break;
      }
      case 2: {
        // This picker offers images only, with the images media store collection as the intent's
        // data.
        Intent intent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        fragment.startActivityForResult(intent, 251);
        break;
      }
      case 3:
        fragment.onInfoClick(view);
        break;
      case 4:
        fragment.onInfoClick(view);
        break;
      case 5: {
        ProfileSubmitPresenter presenter = fragment.presenter;
        UploadFilesRequest uploadFilesRequest = fragment.uploadRequest;
        // The fragment's request object is filled in place, so it must be non-null before this
        // action runs.
        uploadFilesRequest.setUserId(((AppPreferences) presenter.prefs).getUsername());
        uploadFilesRequest.setToken(((AppPreferences) presenter.prefs).getToken());
        // The callbacks with codes 2 and 3 run when the call starts and when it ends with either
        // success or error. The observer with code 0 receives the response.
        Subscription uploadFilesResponse = presenter.api.api
                .uploadFiles(uploadFilesRequest)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe(new AltToggleCallback(presenter, 2))
                .doOnTerminate(new AltToggleCallback(presenter, 3))
                .subscribe(new ProfileValidationObserver(presenter, 0));
        presenter.disposable.add(uploadFilesResponse);
        break;
      }
      case 6:
        fragment.onCloseClick(view);
        break;
      case 7:
        fragment.onCloseClick(view);
        break;
      case 8:
        fragment.onCloseClick(view);
        break;
      case 9:
        fragment.onAddFileClick(view);
        break;
      case 10:
        fragment.onAddFileClick(view);
        break;
      case 11:
        fragment.onAddFileClick(view);
        break;
      case 12:
        fragment.hideUploadOptions();
        break;
      default:
        // Every code above 12, and any negative code, lands here and requests the camera
        // permission with request code 555. The answer arrives in the fragment's permission result
        // callback.
        fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 555);
        break;
    }

  }
}
