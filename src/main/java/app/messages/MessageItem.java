package app.messages;

import android.database.Cursor;

import app.helpers.DrawableLoader;
import app.linkpreview.FormatVersion;

/**
 * One row of the conversation list: the message, the sender's nickname and avatar, and the
 * attached file (null for a text message).
 */
public class MessageItem {
    public ChatMessage message;
    public String profileImage;
    public String nickname;
    public MessageFile file;

    public MessageItem(ChatMessage message, String profileImage, MessageFile file) {
        this.message = message;
        this.profileImage = profileImage;
        this.file = file;
    }

    /** A row of ChatStore's messages query (messages left-joined with dialogs and users). */
    public MessageItem(Cursor cursor) {
        // The list's query names the message's own encryption version message_encryptVer (the user
        // has one too) and leaves the metadata out.
        this.message = ChatStore.read(cursor.getColumnIndex("message_encryptVer") == -1 ? cursor : new android.database.CursorWrapper(cursor) {
            @Override
            public int getColumnIndex(String name) {
                return super.getColumnIndex("encryptVer".equals(name) ? "message_encryptVer" : name);
            }

            @Override
            public String getString(int column) {
                return column == -1 ? null : super.getString(column);
            }
        });
        this.message.rowId = cursor.getLong(cursor.getColumnIndex("_id"));
        int userVersion = cursor.getColumnIndex("user_encryptVer");
        FormatVersion version = userVersion != -1 && !cursor.isNull(userVersion)
                ? FormatVersion.fromOrdinal(cursor.getInt(userVersion)) : FormatVersion.NONE;
        int nicknameIndex = cursor.getColumnIndex("nickname");
        if (nicknameIndex != -1) {
            this.nickname = DrawableLoader.decrypt(version, cursor.getString(nicknameIndex));
        }
        int imageIndex = cursor.getColumnIndex("profileImage");
        if (imageIndex != -1) {
            this.profileImage = DrawableLoader.decrypt(version, cursor.getString(imageIndex));
        }
        this.file = MessageFile.fromCursor(cursor);
    }
}
