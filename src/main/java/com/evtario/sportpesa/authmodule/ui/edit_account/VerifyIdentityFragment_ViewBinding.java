/*
 * Wires a VerifyIdentityFragment to its layout. The constructor looks up each required view under
 * the given root, stores typed references in the fragment's fields and attaches debounced click
 * listeners that forward to fragment methods. There are three upload slots, and each has a
 * container, a label, a close icon, a preview image and an error text. The three containers share
 * onUploadFileClick and the three close icons share onCloseClick, so the fragment tells the slots
 * apart by the clicked view. unbind may run only once after the constructor. It nulls the
 * fragment's fields and detaches every listener this class attached, using view references kept
 * for that purpose.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;

public class VerifyIdentityFragment_ViewBinding implements Unbinder {

	/**
	 * If an id is missing or a view has the wrong type, the lookup throws an IllegalStateException
	 * naming the field or method from its description string. Binding then fails as a whole
	 * instead of leaving some fields null. The root to search is supplied by the caller.
	 */
	public VerifyIdentityFragment_ViewBinding(final VerifyIdentityFragment target,
			View source) {
		this.target = target;

		target.toolbar =
				Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'"
						, Toolbar.class);
		View view;
		// One lookup serves both the field and the click handler, so the description names both
		// uses and an error message points at either.
		view =
				Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method" +
						" 'uploadFiles'");
		target.imgSave =
				Utils.castView(view, R.id.img_save, "field 'imgSave'", ImageView.class);
		// This is kept apart from target.imgSave because unbind nulls the fragment field first but
		// still has to clear this view's listener.
		imgSaveView = view;
		// The anonymous listener captures target, so the view holds the fragment until unbind
		// removes the listener. Debouncing drops a click that arrives before the previous click's
		// posted re-enable step has run, so a quick double tap on save calls uploadFiles once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.uploadFiles();
			}
		});
		target.llUploadMethod =
				Utils.findRequiredViewAsType(source, R.id.ll_upload_method,
						"field " +
								"'llUploadMethod'", LinearLayout.class);
		target.llNoteModifyAccount =
				Utils.findRequiredViewAsType(source, R.id.ll_note_modify_account,
						"field " +
								"'llNoteModifyAccount'", LinearLayout.class);
		view =
				Utils.findRequiredView(source, R.id.ll_add_first_img, "field " +
						"'llAddFirstImg' and method 'onUploadFileClick'");
		target.llAddFirstImg =
				Utils.castView(view, R.id.ll_add_first_img, "field 'llAddFirstImg'",
						LinearLayout.class);
		llAddFirstImgView = view;
		// The three add-image containers share this handler and pass the clicked view.
		// onUploadFileClick must therefore tell the slots apart by the view it receives, for
		// example by its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onUploadFileClick(view);
			}
		});
		target.tvAddFirstImg =
				Utils.findRequiredViewAsType(source, R.id.tv_add_first_img, "field " +
								"'tvAddFirstImg'",
						TextView.class);
		view =
				Utils.findRequiredView(source, R.id.img_close_1, "field 'close1' and " +
						"method 'onCloseClick'");
		target.close1 =
				Utils.castView(view, R.id.img_close_1, "field 'close1'", ImageView.class);
		imgClose1View = view;
		// The close icons use the same sharing: close1, close2 and close3 all route to
		// onCloseClick with the tapped view.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onCloseClick(view);
			}
		});
		target.img1 =
				Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
		view =
				Utils.findRequiredView(source, R.id.ll_add_second_img,
						"field 'llAddSecondImg' and method 'onUploadFileClick'");
		target.llAddSecondImg =
				Utils.castView(view, R.id.ll_add_second_img, "field 'llAddSecondImg'",
						LinearLayout.class);
		llAddSecondImgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onUploadFileClick(view);
			}
		});
		target.tvAddSecondImg =
				Utils.findRequiredViewAsType(source, R.id.tv_add_second_img, "field " +
								"'tvAddSecondImg'",
						TextView.class);
		view =
				Utils.findRequiredView(source, R.id.img_close_2, "field 'close2' and " +
						"method 'onCloseClick'");
		target.close2 =
				Utils.castView(view, R.id.img_close_2, "field 'close2'", ImageView.class);
		imgClose2View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onCloseClick(view);
			}
		});
		target.img2 =
				Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
		view =
				Utils.findRequiredView(source, R.id.ll_add_address_img,
						"field 'llAddAddressImg' and method 'onUploadFileClick'");
		target.llAddAddressImg =
				Utils.castView(view, R.id.ll_add_address_img, "field 'llAddAddressImg'",
						LinearLayout.class);
		llAddAddressImgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onUploadFileClick(view);
			}
		});
		target.tvAddAddressImg =
				Utils.findRequiredViewAsType(source, R.id.tv_add_address_img, "field " +
								"'tvAddAddressImg'",
						TextView.class);
		view =
				Utils.findRequiredView(source, R.id.img_close_3, "field 'close3' and " +
						"method 'onCloseClick'");
		target.close3 =
				Utils.castView(view, R.id.img_close_3, "field 'close3'", ImageView.class);
		imgClose3View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onCloseClick(view);
			}
		});
		target.img3 =
				Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
		// The three error labels are bound as fields only. They get no listener, so no view
		// reference is stored for unbind.
		target.tvErrImg1 =
				Utils.findRequiredViewAsType(source, R.id.tv_err_img1, "field 'tvErrImg1'",
						TextView.class);
		target.tvErrImg2 =
				Utils.findRequiredViewAsType(source, R.id.tv_err_img2, "field 'tvErrImg2'",
						TextView.class);
		target.tvErrImg3 =
				Utils.findRequiredViewAsType(source, R.id.tv_err_img3, "field 'tvErrImg3'",
						TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_shadow, "field 'llShadow' " +
				"and method 'onShadowClick'");
		target.llShadow =
				Utils.castView(view, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
		llShadowView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onShadowClick();
			}
		});
		// ll_take_photo, ll_upload_file and ll_upload_image have listeners but no fragment field.
		// These stored references are the only handle unbind has for clearing them.
		view = Utils.findRequiredView(source, R.id.ll_take_photo, "method 'onCameraClick'");
		llTakePhotoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onCameraClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_upload_file, "method " +
				"'onUploadFile'");
		llUploadFileView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onUploadFile();
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_upload_image, "method " +
				"'onUploadImage'");
		llUploadImageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onUploadImage();
			}
		});
		// Both info icons route to onInfoClick with the tapped view, so the handler must tell them
		// apart by that view.
		view = Utils.findRequiredView(source, R.id.img_doc_id_info, "method " +
				"'onInfoClick'");
		imgDocIdInfoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onInfoClick(view);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_doc_address_info, "method " +
				"'onInfoClick'");
		imgDocAddressInfoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View view) {
				target.onInfoClick(view);
			}
		});


	}

	@Override
	public void unbind() {
		// target is read into a local and the field is nulled before anything else. A second call
		// then sees null and throws instead of clearing twice.
		VerifyIdentityFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling these lets the fragment outlive its views without holding them. The fragment
		// must not use these fields after unbind.
		target.toolbar = null;
		target.imgSave = null;
		target.llUploadMethod = null;
		target.llNoteModifyAccount = null;
		target.llAddFirstImg = null;
		target.tvAddFirstImg = null;
		target.close1 = null;
		target.img1 = null;
		target.llAddSecondImg = null;
		target.tvAddSecondImg = null;
		target.close2 = null;
		target.img2 = null;
		target.llAddAddressImg = null;
		target.tvAddAddressImg = null;
		target.close3 = null;
		target.img3 = null;
		target.tvErrImg1 = null;
		target.tvErrImg2 = null;
		target.tvErrImg3 = null;
		target.llShadow = null;

		// Each listener is removed before its reference is dropped; otherwise the view would keep
		// pointing at the fragment through the captured target. The stored views are non-null here
		// because the constructor either set all of them or threw.
		imgSaveView.setOnClickListener(null);
		imgSaveView = null;
		llAddFirstImgView.setOnClickListener(null);
		llAddFirstImgView = null;
		imgClose1View.setOnClickListener(null);
		imgClose1View = null;
		llAddSecondImgView.setOnClickListener(null);
		llAddSecondImgView = null;
		imgClose2View.setOnClickListener(null);
		imgClose2View = null;
		llAddAddressImgView.setOnClickListener(null);
		llAddAddressImgView = null;
		imgClose3View.setOnClickListener(null);
		imgClose3View = null;
		llShadowView.setOnClickListener(null);
		llShadowView = null;
		llTakePhotoView.setOnClickListener(null);
		llTakePhotoView = null;
		llUploadFileView.setOnClickListener(null);
		llUploadFileView = null;
		llUploadImageView.setOnClickListener(null);
		llUploadImageView = null;
		imgDocIdInfoView.setOnClickListener(null);
		imgDocIdInfoView = null;
		imgDocAddressInfoView.setOnClickListener(null);
		imgDocAddressInfoView = null;


	}

	/**
	 * Set by the constructor and cleared by unbind; null marks a binding that has already been
	 * released.
	 */
	private VerifyIdentityFragment target;
	/**
	 * These are views that got a click listener, kept only so unbind can detach it.
	 */
	private View imgSaveView;
	private View llAddFirstImgView;
	private View imgClose1View;
	private View llAddSecondImgView;
	private View imgClose2View;
	private View llAddAddressImgView;
	private View imgClose3View;
	private View llShadowView;
	private View llTakePhotoView;
	private View llUploadFileView;
	private View llUploadImageView;
	private View imgDocIdInfoView;
	private View imgDocAddressInfoView;
}
