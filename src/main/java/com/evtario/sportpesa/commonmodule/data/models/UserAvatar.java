/*
 * Holds avatarType, avatarClr and avatarValue strings in public fields set by the constructor,
 * next to three string constants prefixed USER_AVATAR_.
 */
package com.evtario.sportpesa.commonmodule.data.models;

public class UserAvatar {
    public static final String USER_AVATAR_FIRST_NAME_ONLY = "ava_first";
    public static final String USER_AVATAR_SECOND_NAME_ONLY = "ava_second";
    public static final String USER_AVATAR_FIRST_AND_SECOND = "ava_fs";
    public String avatarType;
    public String avatarClr;
    public String avatarValue;

    public UserAvatar(String avatarType, String avatarClr, String avatarValue) {
        this.avatarType = avatarType;
        this.avatarClr = avatarClr;
        this.avatarValue = avatarValue;
    }
}
