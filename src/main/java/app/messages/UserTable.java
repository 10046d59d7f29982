/*
 * Stores users in the users table and keeps an in-memory map from brand id to consumer id.
 * toContentValues writes user rows, encrypting the personal fields under a format version and
 * recording that version. fromCursor reads them back, using the recorded version to decrypt.
 * Consumer ids are looked up per brand from rows of userType 0. putConsumerId, clearCredentials
 * and refreshConsumerId change the cache, and ConsumerIdTask reads and updates it from the
 * database. Other reads and writes are wrapped in Observable objects or posted through
 * ResourceUtils.
 */
package app.messages;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import app.callbacks.Logger2;
import app.contact.ContactInfo;
import app.conversation.FlowCodes;
import app.database.ChatDatabase;
import app.database.Observable;
import app.dispatch.TaskDispatcher;
import types.CalendarTypeUtils;
import app.linkpreview.FormatVersion;
import app.helpers.DrawableLoader;
import app.database.DbTable;
import app.motion.DelayedPost;
import app.text.StringUtils;
import styling.ResourceUtils;

import java.util.HashMap;

public final class UserTable extends DbTable {
    /**
     * Maps brand id to consumer id. putConsumerId and ConsumerIdTask fill it, and
     * refreshConsumerId empties it for all brands.
     */
    public HashMap consumerIds = new HashMap();
    public String brand;

    public UserTable() {
        super("users");
    }

    public final void putConsumerId(String str, String consumerId) {
        // An id equal to the cached one does nothing. A new or changed id is cached at once, and a
        // task with this table, the id and the brand is posted.
        if (!TextUtils.equals((String) this.consumerIds.get(str), consumerId)) {
            int i = 17;
            Logger2 logger2 = Logger2.instance;
            StringBuilder m =
                                StringUtils.newBuilder(
                                        "Empty or new Consumer ID - Adding consumer Id ");
            m.append(logger2.maskValue(consumerId));
            m.append(" for brand ");
            m.append(str);
            logger2.debug("AmsUsers", m.toString());
            this.consumerIds.put(str, consumerId);
            ResourceUtils.post(new androidx.emoji2.text.TwoArgumentTask(this, consumerId, str, i));
        }
    }

    /** Forgets the brand's consumer id, so the next authentication stores a new one. */
    public final void clearCredentials(String str) {
        this.consumerIds.remove(str);
    }

    public final String getConsumerId(String str) {
        FlowCodes.logBrandLookup("getConsumerId for brand ", str, Logger2.instance, "AmsUsers");
        String str2 = (String) this.consumerIds.get(str);
        // A missing entry and an empty string both give null, so callers see a single no-id value.
        if (TextUtils.isEmpty(str2)) {
            return null;
        }
        return str2;
    }

    /**
     * Returns null when the query yields no cursor, an empty string when the brand has no userType
     * 0 row, and otherwise the first row's originatorId. Once a cursor exists, the finally block
     * closes it.
     */
    public final String queryConsumerId(String str) {
        Cursor query =
                this.database
                        .query(
                                new String[] {"originatorId"},
                                "userType =? AND brandId =? ",
                                new String[] {String.valueOf(0), str});
        if (query == null) {
            return null;
        }
        try {
            return !query.moveToFirst() ? "" : query.getString(query.getColumnIndex("originatorId"));
        } finally {
            query.close();
        }
    }

    /**
     * The version set on the user is applied to every encrypted field, and its ordinal is stored
     * in encryptVer so fromCursor can decrypt with the same version.
     */
    public final ContentValues toContentValues(User user) {
        ContentValues contentValues = new ContentValues();
        FormatVersion formatVersion = user.formatVersion;
        contentValues.put("encryptVer", Integer.valueOf(formatVersion.ordinal()));
        String encrypt = DrawableLoader.encrypt(formatVersion, user.firstName);
        String encrypt2 = DrawableLoader.encrypt(formatVersion, user.lastName);
        String encrypt3 = DrawableLoader.encrypt(formatVersion, user.nickname);
        String encrypt4 = DrawableLoader.encrypt(formatVersion, user.profileImage);
        String encrypt5 = DrawableLoader.encrypt(formatVersion, user.description);
        contentValues.put("firstName", encrypt);
        contentValues.put("lastName", encrypt2);
        contentValues.put("nickname", encrypt3);
        contentValues.put("profileImage", encrypt4);
        contentValues.put("description", encrypt5);
        ContactInfo contactInfo = user.contactInfo;
        // Without contactInfo, the email and phone columns are left out of the values rather than
        // set to null.
        if (contactInfo != null) {
            String encrypt6 =
                    DrawableLoader.encrypt(
                            formatVersion, contactInfo.email);
            String encrypt7 =
                    DrawableLoader.encrypt(
                            formatVersion, user.contactInfo.phoneNumber);
            contentValues.put("email", encrypt6);
            contentValues.put("phoneNumber", encrypt7);
        }
        contentValues.put("requestId", Long.valueOf(user.requestId));
        contentValues.put("originatorId", user.originatorId);
        contentValues.put("brandId", user.brandId);
        int i = user.userType;
        // A userType of 0 is left out of the values; any other value is stored through
        // CalendarTypeUtils.toStoredValue.
        if (i != 0) {
            contentValues.put("userType", Integer.valueOf(CalendarTypeUtils.toStoredValue(i)));
        }
        return contentValues;
    }

    /** The stored user with that originator id, or null; run it to read. */
    public final Observable loadUser(String originatorId) {
        // The query runs only when the Observable executes it. Only the first matching row is
        // turned into a User, and no row or no cursor gives null.
        return new Observable(() -> {
            Cursor cursor = this.database.query(null, "originatorId = ?", new String[]{originatorId});
            if (cursor == null) {
                return null;
            }
            try {
                return cursor.moveToFirst() ? fromCursor(cursor) : null;
            } finally {
                cursor.close();
            }
        });
    }

    public final User fromCursor(Cursor cursor) {
        String string = cursor.getString(cursor.getColumnIndex("firstName"));
        String string2 = cursor.getString(cursor.getColumnIndex("lastName"));
        String string3 = cursor.getString(cursor.getColumnIndex("nickname"));
        String string4 = cursor.getString(cursor.getColumnIndex("profileImage"));
        String string5 = cursor.getString(cursor.getColumnIndex("description"));
        String string6 = cursor.getString(cursor.getColumnIndex("email"));
        String string7 = cursor.getString(cursor.getColumnIndex("phoneNumber"));
        FormatVersion version =
                FormatVersion.fromOrdinal(cursor.getInt(cursor.getColumnIndex("encryptVer")));
        String decrypt = DrawableLoader.decrypt(version, string);
        String decrypt2 = DrawableLoader.decrypt(version, string2);
        String decrypt3 = DrawableLoader.decrypt(version, string3);
        String decrypt4 = DrawableLoader.decrypt(version, string4);
        String decrypt5 = DrawableLoader.decrypt(version, string5);
        String decrypt6 = DrawableLoader.decrypt(version, string6);
        String decrypt7 = DrawableLoader.decrypt(version, string7);
        // The stored userType is used as an index into CalendarTypeUtils.typesFor(3), so it must
        // lie within that array's range.
        int i = CalendarTypeUtils.typesFor(3)[cursor.getInt(cursor.getColumnIndex("userType"))];
        User user = new User(decrypt, decrypt2, i);
        user.nickname = decrypt3;
        cursor.getLong(cursor.getColumnIndex("_id"));
        user.originatorId = cursor.getString(cursor.getColumnIndex("originatorId"));
        user.setProfileImage(decrypt4);
        user.description = decrypt5;
        user.requestId = cursor.getInt(cursor.getColumnIndex("requestId"));

        // Email and phone are written onto the User's existing contactInfo object.
        ContactInfo contactInfo = user.contactInfo;
        contactInfo.email = decrypt6;
        contactInfo.phoneNumber = decrypt7;
        return user;
    }

    public final Observable observeUsers(String str) {
        return new Observable(new TaskDispatcher(this, str, 13));
    }

    public final void saveUser(User user) {
        ResourceUtils.post(new DelayedPost(this, user, 25));
    }

    public final void refreshConsumerId(String str) {
        // The id is read before the cache is cleared, and the posted task deletes user rows whose
        // originatorId equals that id. The cache is cleared for every brand, not only this one.
        String queryConsumerId = queryConsumerId(str);
        this.consumerIds.clear();
        ResourceUtils.post(new ConsumerIdTask(this, queryConsumerId, 0));
    }
}
