/*
 * Stores integer values in an Android SQLite database through SQLiteOpenHelper, which calls
 * onCreate when the file is first opened and onUpgrade when the version passed to super rises.
 * insertData appends a row, delete empties the table and getAllData returns a cursor over all
 * rows; nothing limits the table to one row.
 */
package com.dalmelio.sharkcalculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database file "color" holds one table, Table_Name ("colorValue"), with a single integer column
 * Column_Name ("favcolor").
 */
public class DBhelper extends SQLiteOpenHelper {

    public static String DataBase_Name="color";
    public static String Table_Name="colorValue";
    public static String Column_Name="favcolor";

    public DBhelper(Context context) {
        super(context, DataBase_Name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column name is written literally here and must stay equal to Column_Name, which
        // insertData uses.
        db.execSQL("create table "+Table_Name+"(favcolor Integer)") ;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
       // Upgrading discards every stored row before the table is rebuilt.
       db.execSQL("DROP TABLE IF EXISTS "+Table_Name);
       onCreate(db);
    }

    public boolean insertData(int favColor) {

        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(Column_Name,favColor);
        long rowId=db.insert(Table_Name, null, contentValues);
        // insert returns -1 on failure instead of throwing, so false signals that.
        if(rowId==-1){
            return false;
        }
        else {
            return true;
        }
    }

    public boolean delete(){
        SQLiteDatabase db=this.getWritableDatabase();
        // A null where-clause deletes all rows; true comes back regardless of the count.
        db.delete(Table_Name, null, null);
    return true;}


    public Cursor getAllData(){
        SQLiteDatabase db=this.getWritableDatabase();
        // The caller owns the returned Cursor and should close it.
        return db.rawQuery("select * from "+Table_Name,null);
    }



}
