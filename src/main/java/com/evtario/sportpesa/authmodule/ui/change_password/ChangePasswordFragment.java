/*
 * Screen for changing the account password: it shows the phone number passed to newInstance,
 * collects the old, new and repeated passwords, and sends them to the presenter when the save icon
 * is tapped. The presenter reports back through the view methods, which put a field error on the
 * matching input, show an error panel with a title and description, or toast a confirmation and
 * pop the screen. Each of the three eye icons toggles masking on its own password field. The
 * repeat row is hidden when CommonConfig.isIsleOfMan() returns true, yet its text is still passed
 * to the presenter.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordView;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class ChangePasswordFragment extends CommonBaseFragment implements ChangePasswordView {

    ChangePasswordPresenter presenter;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.et_old_password)
    SettingsEditText etOldPassword;
    @BindView(R2.id.et_new_password)
    SettingsEditText etNewPassword;
    @BindView(R2.id.et_repeat_new_password)
    SettingsEditText etRepeatNewPassword;
    @BindView(R2.id.ll_repeat_pwd)
    LinearLayout llRepeatNewPassword;
    @BindView(R2.id.ll_err)
    LinearLayout llErr;
    @BindView(R2.id.tv_title_err)
    TextView tvErrTitle;
    @BindView(R2.id.tv_desc_err)
    TextView tvErrDesc;

    /**
     * Phone number shown in tvPhone; it stays null if the fragment was created without an id
     * argument.
     */
    private String number;

    public ChangePasswordFragment() {

    }

    public static ChangePasswordFragment newInstance(String number) {

        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        // Stored under the key id, which onCreate reads back.
        args.putString("id", number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{
                false,
                false,
                false,
                false,
                false
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("id")) {
            number = getArguments().getString("id");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llRepeatNewPassword.setVisibility(CommonConfig.isIsleOfMan() ? View.GONE : View.VISIBLE);
        tvPhone.setText(number);
        // The navigation icon pops this fragment through the listener held by the base class.
        toolbar.setNavigationOnClickListener(v -> fragmentPushListener.popFragment());
    }

    @OnClick(R2.id.img_save)
    public void onViewClicked() {
        // Hides any earlier error panel before a new attempt, so only the presenter's next answer
        // decides whether it shows again.
        llErr.setVisibility(View.GONE);
        presenter.changePassword(etOldPassword.getTxt(), etNewPassword.getTxt(),
                etRepeatNewPassword.getTxt());
    }

    @OnClick({R2.id.img_show_pwd, R2.id.img_show_new_pwd, R2.id.img_show_repeat_new_pwd})
    public void showHidePassword(ImageView img) {
        // R.id values are not constants in a library module, so no switch here
        int id = img.getId();
        // An id that matches none of the three icons does nothing.
        if (id == R.id.img_show_pwd) {
            showHidePassword(etOldPassword, img);
        } else if (id == R.id.img_show_new_pwd) {
            showHidePassword(etNewPassword, img);
        } else if (id == R.id.img_show_repeat_new_pwd) {
            showHidePassword(etRepeatNewPassword, img);
        }
    }

    void showHidePassword(SettingsEditText editText, ImageView img) {
        // A non-null transformation means the text is masked, so this branch unmasks it and shows
        // the hide icon; the other branch masks it again and shows the show icon.
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
            img.setImageResource(R.drawable.ic_pwd_hide_white);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            img.setImageResource(R.drawable.ic_pwd_show_white);
        }
        // Puts the cursor at the end of the text after the toggle; for a six-character entry the
        // selection goes to 6.
        editText.setSelection(editText.getTxt().length());
    }

    @Override
    public void showConfirmMsg(String msg) {
        ToastUtils.showToast(getContext(), msg);
        // Pops right after the toast, so success returns the user to the previous screen.
        fragmentPushListener.popFragment();
    }

    /**
     * The error methods that take an int resolve it as a string resource, while
     * showOldPasswordError shows the presenter's text as given.
     */
    @Override
    public void showConfirmPwdError(int msgRes) {
        etRepeatNewPassword.setError(getString(msgRes));
    }

    @Override
    public void showOldPasswordError(String msg) {
        etOldPassword.setError(msg);
    }

    @Override
    public void showPwdError(int msgRes) {
        etNewPassword.setError(getString(msgRes));
    }

    @Override
    public void showResetPassword(String title, int desc) {
        tvErrTitle.setText(title);
        tvErrDesc.setText(getString(desc));
        llErr.setVisibility(View.VISIBLE);
    }

}
