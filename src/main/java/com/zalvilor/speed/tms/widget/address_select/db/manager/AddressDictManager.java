package com.zalvilor.speed.tms.widget.address_select.db.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.zalvilor.speed.tms.widget.address_select.bean.AdressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The local region dictionary: table address_dict(id, parentId, code, name) in the app's SQLite
 * database "address.db". Provinces have parentId 0; a city's parentId is its province's id and a
 * district's its city's. MainActivity replaces the whole table with the backend's list on start
 * (deleteAddress, then insertAddress); the region picker reads it with the query methods.
 */
public class AddressDictManager {

    private static final String DB_NAME = "address.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "address_dict";

    private final DbHelper dbHelper;

    public AddressDictManager(Context context) {
        this.dbHelper = new DbHelper(context.getApplicationContext());
    }

    /**
     * Empties the table.
     */
    public void deleteAddress() {
        dbHelper.getWritableDatabase().delete(TABLE, null, null);
    }

    /**
     * Adds every record in one transaction.
     */
    public void insertAddress(List<AdressBean.ChangeRecordsBean> list) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            SQLiteStatement statement = db.compileStatement(
                    "INSERT INTO " + TABLE + " (id, parentId, code, name) VALUES (?, ?, ?, ?)");
            for (AdressBean.ChangeRecordsBean bean : list) {
                statement.clearBindings();
                statement.bindLong(1, bean.id);
                statement.bindLong(2, bean.parentId);
                bindString(statement, 3, bean.code);
                bindString(statement, 4, bean.name);
                statement.executeInsert();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * All provinces (parentId 0), in the order they were inserted.
     */
    public List<AdressBean.ChangeRecordsBean> getProvinceList() {
        return getChildList(0);
    }

    /**
     * The regions directly under the given id (the cities of a province, the districts of a
     * city), in the order they were inserted. Empty when it has none.
     */
    public List<AdressBean.ChangeRecordsBean> getChildList(int parentId) {
        return query("parentId = ?", new String[]{String.valueOf(parentId)});
    }

    /**
     * The region with the given code, or null.
     */
    public AdressBean.ChangeRecordsBean getAddressByCode(String code) {
        List<AdressBean.ChangeRecordsBean> list = query("code = ?", new String[]{code});
        return list.isEmpty() ? null : list.get(0);
    }

    private List<AdressBean.ChangeRecordsBean> query(String selection, String[] args) {
        List<AdressBean.ChangeRecordsBean> list = new ArrayList<>();
        Cursor cursor = dbHelper.getReadableDatabase().query(TABLE,
                new String[]{"id", "parentId", "code", "name"}, selection, args, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                AdressBean.ChangeRecordsBean bean = new AdressBean.ChangeRecordsBean();
                bean.id = cursor.getInt(0);
                bean.parentId = cursor.getInt(1);
                bean.code = cursor.getString(2);
                bean.name = cursor.getString(3);
                list.add(bean);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static void bindString(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER, parentId INTEGER, code TEXT, name TEXT)");
            db.execSQL("CREATE INDEX idx_" + TABLE + "_parentId ON " + TABLE + " (parentId)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
