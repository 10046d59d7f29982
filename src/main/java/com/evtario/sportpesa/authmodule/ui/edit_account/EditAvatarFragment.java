/*
 * Lets the user build a letter avatar in two parts. The radio group picks which name parts are
 * shown: first, second or both. Rows of three tappable avatars, built from typed-array resources,
 * pick the look. setProfile rebuilds all rows on every call and restores the earlier choice from
 * storeAvatarType and storeClr, and the fields prof, username, storeAvatarType and storeClr carry
 * the current selection between calls. Every change is passed to presenter.showHideSaveButton.
 * Saving hands the current pair to presenter.saveAvatar. Deleting calls deleteAvatar, broadcasts
 * "avatarHasChanged" and pops the fragment. setProfile must run before any radio change or
 * setFirstNameAsDefault, which reuse prof and username from it.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.R2;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarView;
import com.evtario.sportpesa.authmodule.utils.CharacterAvatar;
import com.evtario.sportpesa.authmodule.utils.ResourceHelper;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragment;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EditAvatarFragment extends CommonBaseFragment implements EditAvatarView {

    /**
     * Assigned by EditAvatarFragment$$PresentersBinder, not inside this class.
     */
    EditAvatarPresenter presenter;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.ll_avatars)
    LinearLayout llAvatars;
    @BindView(R2.id.rb_first_name)
    RadioButton rbFirstName;
    @BindView(R2.id.rb_second_name)
    RadioButton rbSecondName;
    @BindView(R2.id.rb_first_and_second)
    RadioButton rbFirstAndSecond;
    @BindView(R2.id.rg_selection)
    RadioGroup rgSelection;
    @BindView(R2.id.btn_delete_avatar)
    Button btnDeleteAvatar;
    @BindView(R2.id.img_save)
    ImageView imgSave;

    /**
     * The last profile and username handed to setProfile; radio changes and setFirstNameAsDefault
     * rebuild the rows from these.
     */
    private UserProfile prof;
    /**
     * Created in onViewCreated; setProfile inflates rows with it, so setProfile must not run
     * before onViewCreated.
     */
    private LayoutInflater inflater;
    /**
     * One of "ava_first", "ava_second" or "ava_fs" once a radio choice is made; null until then.
     */
    private String storeAvatarType;
    /**
     * Two strings joined by "⌤". The part before the separator is matched against each avatar's
     * first resource string to decide which tick to show.
     */
    private String storeClr;
    private String username;

    public static EditAvatarFragment newInstance() {
        EditAvatarFragment fragment = new EditAvatarFragment();
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_edit_avatar;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, false, false, false };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inflater = LayoutInflater.from(getContext());

        toolbar.setNavigationOnClickListener(v -> fragmentPushListener.popFragment());

        rgSelection.setOnCheckedChangeListener((group, checkedId) -> {

            RadioButton radioButton = group.findViewById(checkedId);
            // The isPressed check limits this to user taps. setChecked calls from setProfile and
            // setFirstNameAsDefault fire this listener too, but without a press, so they don't
            // start another setProfile.
            if (radioButton.isChecked() && radioButton.isPressed()){
                if (checkedId == R.id.rb_first_name) {
                    // setProfile runs with the new type before the field is updated;
                    // storeAvatarType is assigned afterwards either way.
                    setProfile(prof, username, "ava_first", storeClr);
                    presenter.showHideSaveButton("ava_first", storeClr);
                    storeAvatarType = "ava_first";
                } else if (checkedId == R.id.rb_second_name) {
                    setProfile(prof, username, "ava_second", storeClr);
                    presenter.showHideSaveButton("ava_second", storeClr);
                    storeAvatarType = "ava_second";
                } else if (checkedId == R.id.rb_first_and_second) {
                    setProfile(prof, username, "ava_fs", storeClr);
                    presenter.showHideSaveButton("ava_fs", storeClr);
                    storeAvatarType = "ava_fs";
                }
            }
        });
    }

    @OnClick(R2.id.btn_delete_avatar)
    void onDeleteAvatarClick() {
        // The fragment reports success and pops right after the presenter call, without waiting
        // for any result from it.
        presenter.deleteAvatar();
        showSuccessChanged();
        fragmentPushListener.popFragment();
    }

    @OnClick(R2.id.img_save)
    void onImageSaveClick() {
        // Either value is still null if the user has not picked a radio option or an avatar.
        presenter.saveAvatar(storeAvatarType, storeClr);
    }

    public void showSelectedTick(ImageView iv, List<ImageView> imgTicks) {
        // Hides the tick in every row first, so at most one tick is visible across the whole list.
        for (ImageView imgTick : imgTicks) {
            imgTick.setVisibility(View.GONE);
        }
        iv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setProfile(UserProfile profile, String username, String storeAvatarType, String storeClr) {
        this.prof = profile;
        this.username = username;

        // The combined option is shown only when both names pass isStringOk; for example, a
        // missing last name hides both rbSecondName and rbFirstAndSecond.
        boolean isFnameOkay = PrimitiveTypeUtils.isStringOk(profile.getfName());
        boolean isLnameOkay = PrimitiveTypeUtils.isStringOk(profile.getlName());
        rbFirstName.setVisibility(isFnameOkay ? View.VISIBLE : View.GONE);
        rbSecondName.setVisibility(isLnameOkay ? View.VISIBLE : View.GONE);
        rbFirstAndSecond.setVisibility((isFnameOkay && isLnameOkay)
                ? View.VISIBLE : View.GONE);

        // Entry i of each list feeds row i. The loop runs over imgsRes, so lettersRes needs at
        // least as many entries.
        List<TypedArray> imgsRes = ResourceHelper.getMultiTypedArray(getContext(), "row");
        List<TypedArray> lettersRes = ResourceHelper.getMultiTypedArray(getContext(), "txt");

        final List<ImageView> imgTicks = new ArrayList<>();

        // Clearing first makes repeated calls replace the rows instead of appending to them.
        llAvatars.removeAllViews();
        for (int i = 0; i < imgsRes.size(); i++) {

            TypedArray imgRes = imgsRes.get(i);
            TypedArray letterRes = lettersRes.get(i);
            // Inflated without a parent; the row is attached to llAvatars at the end of the
            // iteration.
            View view = inflater.inflate(R.layout.inc_avatars, null, false);

            // first avatar
            ImageView iv1 = view.findViewById(R.id.img_1);
            ImageView imgTick1 = view.findViewById(R.id.img_selected_1);
            imgTicks.add(imgTick1);
            // Indexes 0, 1 and 2 of the two typed arrays give each of the three avatars in the row
            // its pair of strings.
            String d1 = imgRes.getString(0);
            String l1 = letterRes.getString(0);
            CharacterAvatar.showCharacterAvatar(profile, storeAvatarType, iv1, d1, l1);

            // second avatar
            ImageView iv2 = view.findViewById(R.id.img_2);
            ImageView imgTick2 = view.findViewById(R.id.img_selected_2);
            imgTicks.add(imgTick2);
            String d2 = imgRes.getString(1);
            String l2 = letterRes.getString(1);
            CharacterAvatar.showCharacterAvatar(profile, storeAvatarType, iv2, d2, l2);

            // third avatar
            ImageView iv3 = view.findViewById(R.id.img_3);
            ImageView imgTick3 = view.findViewById(R.id.img_selected_3);
            imgTicks.add(imgTick3);
            String d3 = imgRes.getString(2);
            String l3 = letterRes.getString(2);
            // The typed arrays are recycled once all three pairs have been copied out; only the
            // copied strings are used after this.
            imgRes.recycle();
            letterRes.recycle();
            CharacterAvatar.showCharacterAvatar(profile, storeAvatarType, iv3, d3, l3);

            // The earlier choice is restored only when both type and colour are non-empty. For
            // storeClr "A⌤B", letter is "A" and id is "B", and the avatar whose first string
            // equals "A" gets the tick.
            if (PrimitiveTypeUtils.isStringOk(storeAvatarType)
                    && PrimitiveTypeUtils.isStringOk(storeClr)) {
                String[] arr = storeClr.split("⌤");
                String letter = arr[0];
                String id = arr[1];

                // imgTicks grows across rows, so a match in a later row also hides ticks shown in
                // earlier rows.
                if (letter.equals(d1))
                    showSelectedTick(imgTick1, imgTicks);
                else if (letter.equals(d2))
                    showSelectedTick(imgTick2, imgTicks);
                else if (letter.equals(d3))
                    showSelectedTick(imgTick3, imgTicks);

                // setChecked here fires the group listener, but the isPressed check stops it from
                // calling setProfile again.
                switch (storeAvatarType) {
                    case "ava_first":
                        rbFirstName.setChecked(true);
                        break;
                    case "ava_second":
                        rbSecondName.setChecked(true);
                        break;
                    case "ava_fs":
                        rbFirstAndSecond.setChecked(true);
                        break;
                }

                this.storeAvatarType = storeAvatarType;
                // Rebuilt from the first two split parts only, so any further "⌤"-separated parts
                // are dropped.
                this.storeClr = letter + "⌤" + id;
            }

            // One listener per row, capturing that row's string pairs. storeAvatarType here is
            // setProfile's parameter, fixed when the row was built, not the current field.
            View.OnClickListener avatarClickListener = v -> {
                if (v.getId() == R.id.img_1) {
                    this.storeClr = d1 + "⌤" + l1;
                    showSelectedTick(imgTick1, imgTicks);
                } else if (v.getId() == R.id.img_2) {
                    this.storeClr = d2 + "⌤" + l2;
                    showSelectedTick(imgTick2, imgTicks);
                } else if (v.getId() == R.id.img_3) {
                    this.storeClr = d3 + "⌤" + l3;
                    showSelectedTick(imgTick3, imgTicks);
                }
                // The save button's visibility is re-evaluated after every avatar tap, using the
                // newly stored colour.
                presenter.showHideSaveButton(storeAvatarType, this.storeClr);
            };

            iv1.setOnClickListener(avatarClickListener);
            iv2.setOnClickListener(avatarClickListener);
            iv3.setOnClickListener(avatarClickListener);

            llAvatars.addView(view);
        }
    }

    @Override
    public void setDeleteButtonVisibility(boolean isVisible) {
        btnDeleteAvatar.setVisibility(isVisible ? View.VISIBLE  :View.GONE);
    }

    @Override
    public void showSaveButton(boolean isVisible) {
        imgSave.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSuccessChanged() {
        // Broadcasts the "avatarHasChanged" action so receivers registered for it can refresh,
        // then hides the save button and shows a toast.
        getActivity().sendBroadcast(new Intent().setAction("avatarHasChanged"));
        showSaveButton(false);
        ToastUtils.showToast(getContext(), getString(R.string.msg_profile_saved));
    }

    @Override
    public void setFirstNameAsDefault() {
        // setChecked here does not re-enter setProfile through the listener because the button is
        // not pressed, so the rebuild below is done directly.
        rbFirstName.setChecked(true);
        setProfile(prof, username, "ava_first", storeClr);
        presenter.showHideSaveButton("ava_first", storeClr);
        storeAvatarType = "ava_first";
    }

}
