/*
 * Base fragment for BaseViewModel screens that maps view-model channels onto the screen and
 * forwards session, error and chat events to the hosting context. onAttach keeps the context as
 * callback, LiveChatHandler or DialogHandler when it implements them; A0 creates the view model,
 * and onViewCreated binds its channels to the view lifecycle. Errors become toasts or Snackbars,
 * while token expiry, invalid PIN and general errors go to callback. Chat button state is sent to
 * the handler in J0 and L0, and subclasses supply the layout, the view model and the chat button
 * states.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;
import com.evtario.sportpesa.commonmodule.utils.Validate;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import g3.AmountFormatUtils;

import gg.BaseFragmentCallback;

import jf.ArrayIds;
import jf.InputErrorIds;
import jf.ViewIds;

import r6.AppInjector;

import uf.DialogHandler;
import uf.LiveChatHandler;

import xm.ImageLoader;

import yf.ConfirmationDialog;
import yf.SslDialogCallback;

public abstract class CommonBaseFragmentMVVM<VM extends BaseViewModel> extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public BaseViewModel viewModel;
    public ProgressWheel progressWheel;
    public FrameLayout parentLayout;
    public String[] errorCodes;
    public BaseFragmentCallback callback;
    public DialogHandler dialogHandler;
    public LiveChatHandler liveChatHandler;

    @Override
    public void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);
        // Created here so onViewCreated finds it ready when it attaches observers.
        viewModel = createViewModel();
    }

    public abstract BaseViewModel createViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);

    }

    public abstract int getLayoutResId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //LifeCycleOwner is used with liveData to ensure we handle activity and fragment lifecycle
        // events correctly to prevent leaks
        viewModel.errorCode.observe(getViewLifecycleOwner(), code -> showErrorCode((Integer) code));
        // An invalid PIN goes to the host callback before handleFailure is tried; otherwise a
        // false result from handleFailure, or an event that is not an APIException, shows the
        // generic request error.
        viewModel.errorEvent.observe(getViewLifecycleOwner(), errorEvent -> {
            if (errorEvent instanceof APIException) {
                APIException exception = (APIException)errorEvent;
                if (exception.invalidPin()) {
                    callback.invalidPin();
                } else if (!exception.handleFailure(b0()))
                    showError(InputErrorIds.err_generic_request);
            }
            else {
                showError(InputErrorIds.err_generic_request);
            }
        });
        viewModel.errorMessage.observe(getViewLifecycleOwner(), message -> showError((Integer) message));
        // onLoadingChanged runs before the wheel changes, so subclasses react to the same flag.
        viewModel.loadingVisibility.observe(getViewLifecycleOwner(), loading -> {
            onLoadingChanged((Boolean) loading);
            setProgressVisible((Boolean) loading);
        });
        viewModel.showContent.observe(getViewLifecycleOwner(), showContainer -> {
            if (showContainer instanceof Boolean) {
                if (((Boolean) showContainer)) {
                    parentLayout.setVisibility(View.VISIBLE);
                }else{
                    parentLayout.setVisibility(View.GONE);
                }
            }
        });
        // Only a UserTokenExpiredException reaches callback.tokenExpired; handleError posts one
        // for both expired tokens and invalid ids.
        viewModel.tokenExpired.observe(getViewLifecycleOwner(), tokenExpired -> {
            if (tokenExpired instanceof UserTokenExpiredException) {
                callback.tokenExpired();
            }
        });
        viewModel.systemShutdown.observe(getViewLifecycleOwner(), isDown -> {
            if ((Boolean)isDown) {
                SystemDownDialog downDialog = new SystemDownDialog();
               DialogFactory.showFragmentChooser(getChildFragmentManager(),downDialog);
            }
        });

        // Forwards the view-model class name that handleError posts at the start of every failure.
        viewModel.generalError.observe(getViewLifecycleOwner(), errorSource ->
                callback.generalError((String) errorSource));

        // Views are found after the observers are attached; the observers read these fields only
        // when they fire, which LiveData does once the view lifecycle has started.
        parentLayout = view.findViewById(ViewIds.fl_parent);
        progressWheel = view.findViewById(ViewIds.progressBar);

        errorCodes = getResources().getStringArray(ArrayIds.error_codes);
    }

    @Override
    public void J0() {
        super.J0();
        // Calls showChatButton with DEFAULT_VALUE and false when ImageLoader reports the button
        // hidden; without a handler nothing happens.
        if(liveChatHandler != null && ImageLoader.isChatButtonHidden()) {
            liveChatHandler.showChatButton(DEFAULT_VALUE,false);
        }
    }

    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void L0() {
        super.L0();
        if(liveChatHandler != null) {
            // Null or empty states are not sent; getChatButtonStates is called again for the
            // update, so both calls need to return the same states.
            boolean[] states = getChatButtonStates();
            if(states!=null && states.length > 0)
            liveChatHandler.updateChatButtons(getChatButtonStates());
        }
    }

    /**
     * Null or an empty array makes L0 skip the chat button update.
     */
    public abstract boolean[] getChatButtonStates();

    public final void showChatButtonForClass(String className) {
        boolean showLiveChat = false;
        int popUpMessage = DEFAULT_VALUE;
        LiveChatButton[] liveChatButtons = ImageLoader.liveChatButtons;

        // Nothing happens unless buttons are configured and a handler is attached.
        if (liveChatButtons != null && liveChatButtons.length > 0)
            showLiveChat = true;
        if(showLiveChat) {
            if(liveChatHandler!=null) {
                // The break leaves only the inner loop, so a later button that also lists
                // className overrides an earlier one; messages 5 then 7 for the same class give 7.
                for (LiveChatButton button : liveChatButtons) {
                    for (String activity : button.classNames) {
                        if (activity.equals(className)) {
                            popUpMessage = button.buttonMessage;
                            break;
                        }
                    }
                }
                // popUpMessage stays 0 when no button lists the class, and a 0 is always sent with
                // the show flag false.
                liveChatHandler.showChatButton(popUpMessage, popUpMessage != 0);
            }
        }

    }

    /**
     * Forwarded only when the host context implements DialogHandler.
     */
    public void showMessage(boolean show,String message, String sender){
        if(dialogHandler!=null) {
            dialogHandler.onMessage(show,message,sender);
        }
    }

    public void setProgressVisible(boolean visible) {
        if(progressWheel!=null) {
            // Off the UI thread the change is posted to the wheel's message queue, because views
            // may only be changed on the UI thread.
            if (Validate.isUiThread()) {
                progressWheel.setVisibility(visible ? View.VISIBLE : View.GONE);
            } else {
                progressWheel.post(() -> progressWheel.setVisibility(visible ? View.VISIBLE : View.GONE));
            }

        }
    }

    public void showErrorCode(int easymarketError) {
            /* Showing the text of the error code
              as a Snackbar on the parent layout
         */
        if (errorCodes != null) {

            if (easymarketError > 0 && easymarketError < errorCodes.length) {
                AmountFormatUtils.showSnackbar(parentLayout, errorCodes[easymarketError]);
            }
        }
    }

    /**
     * Displays the error string as a toast
     *
     * @param stringId String resource library string for network errors
     */
    public final void showError(int stringId) {
        // Unlike the activity, this is always a toast, built with b0().
        AppInjector.showToast(b0(), getString(stringId));
    }

    public final void showSnackbar(String error) {
        AmountFormatUtils.showSnackbar(parentLayout, error);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each interface is kept only if the context implements it; otherwise the field stays null
        // and the null-checked users skip their work.
        if (context instanceof BaseFragmentCallback) {
            callback = (BaseFragmentCallback) context;
        }
        if (context instanceof LiveChatHandler)
            liveChatHandler = (LiveChatHandler) context;
        if (context instanceof DialogHandler)
            dialogHandler = (DialogHandler) (context);

    }

    public final void showSslErrorDialog(SslError error, SslDialogCallback dialogInterface) {

        // Builds the same title and reason text as the activity's version, but the dialog is
        // created with b0().
        String untrusted = getResources().getString(InputErrorIds.ssl_title);
        String invalid = getResources().getString(InputErrorIds.ssl_untrusted);
        String expired = getResources().getString(InputErrorIds.ssl_expired);
        String idMismatch = getResources().getString(InputErrorIds.ssl_idmismatch);
        String notValid = getResources().getString(InputErrorIds.ssl_not_valid);
        String message = getResources().getString(InputErrorIds.do_u_wanna_continue);
        String labelContinue = getResources().getString(InputErrorIds.label_continue);
        String labelCancel = getResources().getString(InputErrorIds.label_cancel);

        ConfirmationDialog dialog = new ConfirmationDialog(b0());


        // Untrusted keeps the default reason; any unlisted code gives an empty reason after the
        // space.
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                invalid = notValid;
                break;
            case SslError.SSL_EXPIRED:
                invalid = expired;
                break;
            case SslError.SSL_IDMISMATCH:
                invalid = idMismatch;
                break;
            case SslError.SSL_UNTRUSTED:
                break;
            default:
                invalid = "";
                break;
        }

        dialog.show(untrusted + " "
                + invalid, message, labelContinue, labelCancel, true, false);
        // Only the confirm action is wired to dialogInterface.
        dialog.listener = () -> {
            dialogInterface.onConfirmOption();
        };
    }
}
