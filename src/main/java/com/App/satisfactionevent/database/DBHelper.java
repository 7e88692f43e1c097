/*
 * Keeps events and product lines in a local SQLite database with two tables. Both tables are
 * created on first open and dropped and rebuilt when the schema version changes. Each insert
 * method writes one row. Both getters read every row back by column position into model lists.
 * updateProduct rewrites quantity, rate and total for the rows that match an item name. The
 * indexes the getters use depend on the column order in the CREATE statements.
 */
package com.App.satisfactionevent.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.App.satisfactionevent.screens.addproduct.ProductModel;
import com.App.satisfactionevent.screens.event.eventModel;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Products.db";
    /**
     * Raising this value runs onUpgrade on the next open, which erases every stored event and
     * product.
     */
    private static final int DATABASE_VERSION = 8;
    private static final String LIST_ITEMS = "items";
    private static final String LIST_EVENTS = "list";

    private static final String EVENT = "event";
    private static final String DATE = "date";
    private static final String TIME = "time";
    /**
     * Column names are kept exactly as the CREATE statements spell them, because ContentValues
     * keys must match the stored column names.
     */
    private static final String VENUE = "vennue";

    private static final String ITEM = "item";
    private static final String PHOTO = "image";
    private static final String QUANTITY = "quantity";
    private static final String RATE = "rate";
    private static final String TOTALAMOUNT = "tatalamount";
    private static final String VENDOR = "vendor";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column order sets the indexes read in getAllEvents: date 0, time 1, event 2, venue
        // 3.
        db.execSQL("CREATE TABLE " + LIST_EVENTS + "(date TEXT , time TEXT, event TEXT, vennue TEXT)");
        // This column order sets the indexes read in getProducts, from item at 0 through vendor at
        // 5.
        db.execSQL("CREATE TABLE " + LIST_ITEMS + "(item TEXT , image BLOB, quantity INTEGER, rate DOUBLE ,tatalamount DOUBLE,vendor TEXT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion) {
        // Both tables are dropped whatever the old and new versions are, so an upgrade keeps no
        // data and leaves two empty tables.
        db.execSQL("DROP TABLE IF EXISTS " + LIST_EVENTS);
        db.execSQL("DROP TABLE IF EXISTS " + LIST_ITEMS);
        onCreate(db);

    }

    public void insertValues(String date, String time, String event, String vennue) throws SQLiteException {

        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(DATE, date);
        contentValues.put(TIME, time);
        contentValues.put(EVENT, event);
        contentValues.put(VENUE, vennue);

        database.insert(LIST_EVENTS, null, contentValues);

    }

    public void insertProducts(String item, byte[] image, Integer qty, Double rate, Double totalamount, String vendor) throws SQLiteException {

        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(ITEM, item);
        // Null arguments are stored as SQL NULL in their columns.
        contentValues.put(PHOTO, image);
        contentValues.put(QUANTITY, qty);
        contentValues.put(RATE, rate);
        contentValues.put(TOTALAMOUNT, totalamount);
        contentValues.put(VENDOR, vendor);

        database.insert(LIST_ITEMS, null, contentValues);

    }

    public ArrayList<ProductModel> getProducts() {

        String selectQuery = "SELECT * FROM " + LIST_ITEMS;
        ArrayList<ProductModel> listProducts = new ArrayList<>();
        SQLiteDatabase database = this.getWritableDatabase();

        // The query has no ORDER BY, so rows come back in the table's own order, and an empty
        // table gives an empty list.
        Cursor cursor = database.rawQuery(selectQuery, null);
        while (cursor.moveToNext()) {
            ProductModel productModel = new ProductModel();
            productModel.setItemName(cursor.getString(0));
            productModel.setImage(cursor.getBlob(1));
            // A NULL quantity or amount reads back as 0 through getInt and getDouble.
            productModel.setQty(cursor.getInt(2));
            productModel.setRate(cursor.getDouble(3));
            productModel.setTotalAmt(cursor.getDouble(4));
            productModel.setVendor(cursor.getString(5));
            listProducts.add(productModel);
        }
        // Only the cursor is closed; the database stays open for the helper to reuse.
        cursor.close();

        return listProducts;
    }

    public ArrayList<eventModel> getAllEvents() {

        String selectQuery = "SELECT * FROM " + LIST_EVENTS;
        ArrayList<eventModel> listEvents = new ArrayList<eventModel>();
        SQLiteDatabase database = this.getWritableDatabase();

        Cursor cursor = database.rawQuery(selectQuery, null);
        while (cursor.moveToNext()) {
            eventModel event = new eventModel();
            event.setDate(cursor.getString(0));
            event.setTime(cursor.getString(1));
            event.setEvent(cursor.getString(2));
            event.setVenue(cursor.getString(3));
            listEvents.add(event);
        }
        cursor.close();

        return listEvents;
    }

    public void updateProduct(String item, Integer qty, Double rate, Double total) {
        SQLiteDatabase database = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // The item name is written back with its own value, and the image and vendor columns are
        // left unchanged. Every row with the same name is updated, so two rows named "Chairs"
        // would both get the new quantity, rate and total.
        contentValues.put(ITEM, item);
        contentValues.put(QUANTITY, qty);
        contentValues.put(RATE, rate);
        contentValues.put(TOTALAMOUNT, total);

        String[] itemId = {item};

        // Rows are identified by their item name; the table has no id column
        database.update(LIST_ITEMS, contentValues, ITEM + " = ?", itemId);

    }

}
