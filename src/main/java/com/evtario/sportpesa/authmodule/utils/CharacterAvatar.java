/*
 * Renders a text avatar into an ImageView. Colors are parsed with Color.parseColor, and a one- or
 * two-letter text is derived; both are passed through the a_2 call chain, and the result is set as
 * the view's drawable. The two profile-based overloads pick letters from the first and last names
 * by an avatar-type key ("ava_first", "ava_second" or "ava_fs"). When their inputs are rejected,
 * they fall back to a fixed text.
 */
package com.evtario.sportpesa.authmodule.utils;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.a.a.a_2;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

public class CharacterAvatar {

    // Color codes are "<fontColor>\u2324<backgroundColor>"
    public static void showCharacterAvatar(String colorCode, String initial, ImageView ivImage) {
        // A code with no separator splits into one element, so s[1] throws
        // ArrayIndexOutOfBoundsException. A color string that Color.parseColor does not recognise
        // throws IllegalArgumentException.
        String[] s = colorCode.split("\u2324");
        ivImage.setImageDrawable(a_2.a().a()
                .a(Color.parseColor(s[1]))
                .b().a(initial.toUpperCase(), Color.parseColor(s[0])));
    }

    public static void showCharacterAvatar(UserProfile userProfile, String preferredAvatarType, String colorCode, ImageView ivImage) {
        // Both the avatar type and the color code must pass PrimitiveTypeUtils.isStringOk;
        // otherwise the "+" placeholder branch below is used.
        if (PrimitiveTypeUtils.isStringOk(preferredAvatarType) && PrimitiveTypeUtils.isStringOk(colorCode)) {

            // Stays empty when the type matches no case or the needed name fails the check, so the
            // avatar is drawn with empty text in the parsed colors.
            String myString = "";
            // A String switch compares with equals, so the keys are case-sensitive; "AVA_FIRST"
            // matches nothing and leaves the text empty.
            switch (preferredAvatarType) {
                case "ava_first":
                    if (userProfile != null && PrimitiveTypeUtils.isStringOk(userProfile.getfName()))
                        myString = userProfile.getfName().substring(0, 1);
                    break;
                case "ava_second":
                    if (userProfile != null && PrimitiveTypeUtils.isStringOk(userProfile.getlName()))
                        myString = userProfile.getlName().substring(0, 1);
                    break;
                // Both names must pass the check, or no letters are shown at all rather than one.
                // Example: "jane" and "doe" give "jd", which is upper-cased to "JD" below.
                case "ava_fs":
                    if (userProfile != null
                            && PrimitiveTypeUtils.isStringOk(userProfile.getfName())
                            && PrimitiveTypeUtils.isStringOk(userProfile.getlName())) {
                        String fl = userProfile.getfName().substring(0, 1);
                        String sl = userProfile.getlName().substring(0, 1);
                        myString = fl + sl;
                    }
                    break;
            }

            // Same split as the two-argument overload, so a code without the separator throws at
            // s[1].
            String[] s = colorCode.split("\u2324");
            ivImage.setImageDrawable(a_2.a().a()
                    .a(Color.parseColor(s[1]))
                    .b().a(myString.toUpperCase(), Color.parseColor(s[0])));
        } else {
            // Placeholder avatar: a "+" drawn with two colors from the module's color resources,
            // resolved through the image view's context.
            ivImage.setImageDrawable(a_2.a().a()
                    .a(ContextCompat.getColor(ivImage.getContext(), R.color.empty_avatar_plus_icon))
                    .b().a("+", ContextCompat.getColor(ivImage.getContext(), R.color.empty_avatar_bg)));
        }
    }

    /**
     * Unlike the overload above, the colors arrive as separate hex strings and are parsed in both
     * branches, so an unrecognised color throws even when the type is rejected.
     */
    public static void showCharacterAvatar(UserProfile userProfile, String preferredAvatarType, ImageView ivImage, String fontHexColor, String backgroundHexColor) {
        // Only the type is checked here, and a rejected type shows the letter "A" instead of the
        // "+" placeholder.
        if (PrimitiveTypeUtils.isStringOk(preferredAvatarType)) {

            String myString = "";
            switch (preferredAvatarType) {
                case "ava_first":
                    if (userProfile != null && PrimitiveTypeUtils.isStringOk(userProfile.getfName()))
                        myString = userProfile.getfName().substring(0, 1);
                    break;
                case "ava_second":
                    if (userProfile != null && PrimitiveTypeUtils.isStringOk(userProfile.getlName()))
                        myString = userProfile.getlName().substring(0, 1);
                    break;
                case "ava_fs":
                    if (userProfile != null
                            && PrimitiveTypeUtils.isStringOk(userProfile.getfName())
                            && PrimitiveTypeUtils.isStringOk(userProfile.getlName())) {
                        String fl = userProfile.getfName().substring(0, 1);
                        String sl = userProfile.getlName().substring(0, 1);
                        myString = fl + sl;
                    }
                    break;
            }

            ivImage.setImageDrawable(a_2.a().a()
                    .a(Color.parseColor(backgroundHexColor))
                    .b().a(myString.toUpperCase(), Color.parseColor(fontHexColor)));
        } else {
            ivImage.setImageDrawable(a_2.a().a()
                    .a(Color.parseColor(backgroundHexColor))
                    .b().a("A", Color.parseColor(fontHexColor)));
        }
    }
}
