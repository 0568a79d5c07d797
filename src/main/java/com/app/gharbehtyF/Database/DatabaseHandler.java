/*
 * Keeps a SQLite file with a users table and an addresses table, both built by createTable from a
 * column list plus an integer local_id key. The add methods append a row, the get methods read the
 * n-th row from the newest by sorting on local_id, and the deleteAll methods empty a table. The
 * column arrays are shared by create, query and the index-based reads, so their order has to stay
 * in step with the User and AddressDB constructors.
 */
package com.app.gharbehtyF.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local store of the logged-in user and the user's default address, one row each.
 * getUser(n) / getAddress(n) return the n-th row counted from the newest (1 = the current one), or null.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which drops both tables, so every
     * stored user and address is lost.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "app_local.db";

    private static final String TABLE_USERS = "users";
    private static final String TABLE_ADDRESSES = "addresses";

    /**
     * An INTEGER PRIMARY KEY is filled by SQLite on insert with a growing number, which gives the
     * insertion order that the DESC sort in the getters relies on.
     */
    private static final String KEY_LOCAL_ID = "local_id";

    // users columns, in the order of the User constructor
    private static final String[] USER_COLUMNS = {
            "user_id", "name", "email", "mobile", "email_verified_at", "type", "referal_code",
            "referal_by", "profile_pic", "created_at", "updated_at", "access_token", "token_type",
            "expires_at"};

    // addresses columns, in the order of the AddressDB constructor
    private static final String[] ADDRESS_COLUMNS = {
            "id", "user_id", "city", "country", "state", "location", "latitude", "langitude",
            "default_location", "created_at", "updated_at"};

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when the database file does not exist yet; later column changes need a
        // version bump to reach onUpgrade.
        db.execSQL(createTable(TABLE_USERS, USER_COLUMNS));
        db.execSQL(createTable(TABLE_ADDRESSES, ADDRESS_COLUMNS));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USERS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ADDRESSES);
        onCreate(db);
    }

    private static String createTable(String table, String[] columns) {
        // For example, table "addresses" with columns {"id", "user_id"} builds "CREATE TABLE
        // addresses (local_id INTEGER PRIMARY KEY, id TEXT, user_id TEXT)".
        StringBuilder sql = new StringBuilder("CREATE TABLE " + table + " (" + KEY_LOCAL_ID + " INTEGER PRIMARY KEY");
        for (String column : columns) {
            sql.append(", ").append(column).append(" TEXT");
        }
        return sql.append(")").toString();
    }

    /**
     * Returns the new row's local_id, or -1 if the insert fails; earlier rows stay, so a caller
     * keeping one user clears the table first.
     */
    public long addUser(User user) {
        ContentValues values = new ContentValues();
        values.put("user_id", user.getUserId());
        values.put("name", user.getName());
        values.put("email", user.getEmail());
        values.put("mobile", user.getMobile());
        values.put("email_verified_at", user.getEmailVerifiedAt());
        values.put("type", user.getType());
        values.put("referal_code", user.getReferalCode());
        values.put("referal_by", user.getReferalBy());
        values.put("profile_pic", user.getProfilePic());
        values.put("created_at", user.getCreatedAt());
        values.put("updated_at", user.getUpdatedAt());
        values.put("access_token", user.getAccessToken());
        values.put("token_type", user.getTokenType());
        values.put("expires_at", user.getExpiresAt());
        return getWritableDatabase().insert(TABLE_USERS, null, values);
    }

    /**
     * The limit text is "offset,count": id 1 gives "0,1", the newest row, and id 3 gives "2,1",
     * the third newest. A table with fewer rows returns an empty cursor, which leads to null.
     */
    public User getUser(int id) {
        Cursor cursor = getReadableDatabase().query(TABLE_USERS, USER_COLUMNS, null, null,
                null, null, KEY_LOCAL_ID + " DESC", (id - 1) + ",1");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Indices 0 to 13 follow USER_COLUMNS, which lists columns in the User constructor's
            // order.
            return new User(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5),
                    cursor.getString(6), cursor.getString(7), cursor.getString(8),
                    cursor.getString(9), cursor.getString(10), cursor.getString(11),
                    cursor.getString(12), cursor.getString(13));
        } finally {
            // The finally block closes the cursor on both the null return and the normal one.
            cursor.close();
        }
    }

    /** Writes the user's editable fields back to the row with the same server user id. */
    public int updateUsers(User user) {
        ContentValues values = new ContentValues();
        values.put("name", user.getName());
        values.put("email", user.getEmail());
        values.put("mobile", user.getMobile());
        // Returns how many rows changed: 0 if no row has this user_id, and every row that shares
        // it is updated.
        return getWritableDatabase().update(TABLE_USERS, values, "user_id = ?",
                new String[]{user.getUserId()});
    }

    public int getUsersCount() {
        // The count comes from a COUNT query, so no rows are loaded.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_USERS);
    }

    public void deleteAllUsers() {
        getWritableDatabase().delete(TABLE_USERS, null, null);
    }

    public long addAddress(AddressDB address) {
        ContentValues values = new ContentValues();
        values.put("id", address.getId());
        values.put("user_id", address.getUserId());
        values.put("city", address.getCity());
        values.put("country", address.getCountry());
        values.put("state", address.getState());
        values.put("location", address.getLocation());
        values.put("latitude", address.getLatitude());
        values.put("langitude", address.getLangitude());
        values.put("default_location", address.getDefaultLocation());
        values.put("created_at", address.getCreatedAt());
        values.put("updated_at", address.getUpdatedAt());
        return getWritableDatabase().insert(TABLE_ADDRESSES, null, values);
    }

    public AddressDB getAddress(int id) {
        // Uses the same newest-first offset rule as getUser, with indices following
        // ADDRESS_COLUMNS.
        Cursor cursor = getReadableDatabase().query(TABLE_ADDRESSES, ADDRESS_COLUMNS, null, null,
                null, null, KEY_LOCAL_ID + " DESC", (id - 1) + ",1");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new AddressDB(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5),
                    cursor.getString(6), cursor.getString(7), cursor.getString(8),
                    cursor.getString(9), cursor.getString(10));
        } finally {
            cursor.close();
        }
    }

    public void deleteAllAddresses() {
        getWritableDatabase().delete(TABLE_ADDRESSES, null, null);
    }
}
