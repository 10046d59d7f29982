/*
 * Opens the chat database through a single SQLiteOpenHelper and creates its six tables from SCHEMA
 * on first open. getInstance() builds the one instance lazily under the class lock. It takes the
 * context that init stored, or else the SDK context. The constructor then registers one
 * TableCommand per schema statement, so the order of SCHEMA fixes each table's index. Both static
 * methods are synchronized, so init and the first getInstance cannot race on appContext.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.db.tables.TableCommand;

/**
 * The chat database (file "lp_infra_tables.db"): its schema and the one open helper that every
 * ChatDatabase table goes through. tables lists the tables in the order of their index (0
 * brandProfile, 1 conversations, 2 dialogs, 3 files, 4 messages, 5 users). The context is the
 * one init(Context) gave, else the SDK's application context (SdkInfra).
 */
public final class DatabaseManager {
    public static final String DB_NAME = "lp_infra_tables.db";
    /**
     * Raising this makes the helper call onUpgrade on the next open, and onUpgrade only reruns the
     * IF NOT EXISTS statements, so existing tables keep their old columns.
     */
    public static final int DB_VERSION = 1;

    public static Context appContext;
    private static DatabaseManager instance;

    public final SQLiteOpenHelper helper;
    public final ArrayList tables = new ArrayList();

    public static final String[] SCHEMA = {
        "CREATE TABLE IF NOT EXISTS brandProfile (_id INTEGER PRIMARY KEY AUTOINCREMENT, brand_id TEXT UNIQUE, "
            + "originatorId TEXT, firstName TEXT, lastName TEXT, nickname TEXT, profileImage TEXT, description TEXT)",
        "CREATE TABLE IF NOT EXISTS conversations (_id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id TEXT UNIQUE, "
            + "brand_id TEXT, target_id TEXT, state INTEGER, ttr_type INTEGER, request_id INTEGER, close_reason INTEGER, "
            + "start_timestamp INTEGER, end_timestamp INTEGER, csat_status INTEGER, unread_msg_count INTEGER DEFAULT 0, "
            + "concurrent_requests_counter INTEGER DEFAULT 0, last_server_sequence INTEGER DEFAULT -1)",
        "CREATE TABLE IF NOT EXISTS dialogs (_id INTEGER PRIMARY KEY AUTOINCREMENT, dialog_id TEXT UNIQUE, "
            + "conversation_id TEXT, brand_id TEXT, target_id TEXT, dialog_type TEXT, channel_type TEXT, state INTEGER, "
            + "ttr_type INTEGER, assigned_agent_id TEXT, request_id INTEGER, close_reason INTEGER, start_timestamp INTEGER, "
            + "end_timestamp INTEGER, last_server_sequence INTEGER DEFAULT -1, csat_status INTEGER, "
            + "unread_msg_count INTEGER DEFAULT 0, concurrent_requests_counter INTEGER DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS files (_id INTEGER PRIMARY KEY AUTOINCREMENT, fileType TEXT, localUrl TEXT, "
            + "localUrlTimestamp INTEGER, preview TEXT, loadStatus INTEGER, relatedMessageRowID INTEGER, swiftPath TEXT)",
        "CREATE TABLE IF NOT EXISTS messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, eventId TEXT UNIQUE, "
            + "originatorId TEXT, text TEXT, timeStamp INTEGER, dialogId TEXT, type INTEGER, status INTEGER, "
            + "serverSequence INTEGER, contentType TEXT, metadata TEXT, encryptVer INTEGER)",
        "CREATE TABLE IF NOT EXISTS users (_id INTEGER PRIMARY KEY AUTOINCREMENT, originatorId TEXT UNIQUE, "
            + "brandId TEXT, firstName TEXT, lastName TEXT, nickname TEXT, profileImage TEXT, description TEXT, "
            + "email TEXT, phoneNumber TEXT, coverImage TEXT, userType INTEGER, requestId INTEGER, encryptVer INTEGER)"
    };

    private DatabaseManager(Context context) {
        // Building the helper opens no database; onCreate and onUpgrade run on the first
        // getReadableDatabase or getWritableDatabase call.
        this.helper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : SCHEMA) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
            }
        };
        // One entry is added per statement, so adding a table to SCHEMA also adds its index here;
        // six statements give indices 0 to 5.
        for (int i = 0; i < SCHEMA.length; i++) {
            tables.add(new TableCommand(i));
        }
    }

    public static synchronized void init(Context context) {
        // Keeping the application context stops the long-lived singleton from holding a
        // shorter-lived context; the raw context is kept only when getApplicationContext returns
        // null. A later init does not change an instance that is already built.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            // A context stored by init takes priority; the SDK context is read only when none was
            // given.
            if (appContext == null && app.infra.SdkInfra.instance.context != null) {
                appContext = app.infra.SdkInfra.instance.context;
            }
            if (appContext == null) {
                // Throws before any helper is built, so a later call after init can still succeed.
                throw new IllegalStateException("DatabaseManager.init(Context) was not called");
            }
            instance = new DatabaseManager(appContext);
        }
        return instance;
    }
}
