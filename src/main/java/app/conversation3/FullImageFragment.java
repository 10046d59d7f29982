/*
 * Shows one local image file full screen with share and save actions. M7 reads the imageUri
 * argument. a8 hides the soft keyboard, attaches ImageContextMenuListener and a TapListener, and
 * loads the file through Picasso under TAG, with ImageLoadCallback revealing the image afterwards.
 * W7 takes B as listener and imageCallback when it implements the matching type and reports
 * loading true; U7 reports false and drops both. Q7 detaches the menu and view listeners and
 * cancels the Picasso requests under TAG.
 */
package app.conversation3;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import java.io.File;

import androidx.fragment.app.t_2;
import gestures.TapListener;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;
import app.callbacks.Logger2;
import resources.LayoutResIds;
import app.dimens.ViewIds;
import app.text.StringUtils;
import views.ImageViewAttacher;

public class FullImageFragment extends t_2 implements MenuItem.OnMenuItemClickListener {
	public static final String TAG = FullImageFragment.class.getSimpleName();
	/**
	 * Set in W7 and cleared in U7 and P7; menu clicks are ignored while it is null.
	 */
	public FeedbackHost listener;
	public PaymentListener imageCallback;
	public String imageUri;
	public ImageView imageView;
	
	public ContextMenu contextMenu;
	
	@Override
	public final void M7(Bundle savedInstanceState) {
		super.M7(savedInstanceState);
		BaseBundle args = this.m;
		if (args != null){
			imageUri = args.getString("imageUri");
		}
	}
	
    @Override
    public final View O7(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutResIds.lpmessaging_ui_fragment_full_image, container, false);

        return view;
    }
	
    @Override
	public final void a8(View view, Bundle savedInstanceState) {
    	
		if (this.u6() == null) {
			return;
		}
		Logger2 logger = Logger2.instance;
		logger.debug(TAG, StringUtils.builderWith("onViewCreated: ImageUriString: ").append(imageUri).toString());

		InputMethodManager inputMethodManager = (InputMethodManager) this.u6().getSystemService(Activity.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null) {
			IBinder windowToken = view.getWindowToken();
			inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
		}
		imageView = (ImageView) view.findViewById(ViewIds.lpui_full_image_view);
		imageView.setOnCreateContextMenuListener(new ImageContextMenuListener(this));
		TapListener tapListener = new TapListener(this, 6);
		ImageViewAttacher.attach(imageView, tapListener);

		Picasso manager = Picasso.get();
		// imageUri must hold a file path, because the File constructor throws on null.
		RequestCreator rmRequest = manager.load(new File(imageUri));
		rmRequest.tag(TAG);
		rmRequest.into(imageView, new ImageLoadCallback(this, 0));

	}
    
	@Override
	public final boolean onMenuItemClick(MenuItem item) {
	    if (listener == null) {
            return false;
        }
	    if (item.getItemId() == ViewIds.context_menu_share) {
	        ((ConversationFragment) listener).openFile(imageUri, 1);
            return true;
        } else if (item.getItemId() == ViewIds.context_menu_save) {
            ((ConversationFragment) listener).saveFile(imageUri);
            return true;
        }
	    
	    return false;
	}
	
	@Override
	public final void Q7() {
		if (imageView != null) {
			Menu menu = contextMenu;
			if (menu != null) {
				int size = menu.size();
				// Clearing each item's click listener stops the menu from keeping a reference to
				// this fragment.
				for (int i = 0; i < size; i++) {
					MenuItem item = contextMenu.getItem(i);
					Logger2.instance.warning(TAG, "Nullify item " + item);
					if (item != null) {
						item.setOnMenuItemClickListener(null);
					}
				}
				contextMenu = null;
			}
			
			imageView.setOnCreateContextMenuListener(null);
			
			ImageViewAttacher.attach(imageView, null);
			imageView = null;
		}
		// Cancels any Picasso load still pending under TAG, so ImageLoadCallback is not invoked
		// after teardown.
		Picasso.get().cancelTag(TAG);
		J = true;
	}

	@Override
	public final void U7() {
		if(this.imageCallback != null) {
			this.imageCallback.onLoadingChanged(false);
		}

		this.imageCallback = null;
        this.listener = null;
		J = true;
	}

	@Override
	public final void W7() {
		J = true;
		if (this.B instanceof FeedbackHost) {
			this.listener = (FeedbackHost)this.B;
		}
		
		if (this.B instanceof PaymentListener) {
			this.imageCallback = (PaymentListener)this.B;
		}
		
		if(this.imageCallback != null) {
            this.imageCallback.onLoadingChanged(true);
        }
	}

	@Override
	public final void P7() {
		this.imageCallback = null;
        this.listener = null;
        J = true;
	}
}
