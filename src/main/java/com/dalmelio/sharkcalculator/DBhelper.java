package com.dalmelio.sharkcalculator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database file "color" holds one table, named by color ("colorValue"), with a single integer
 * column favcolor.
 */
public class DBhelper extends SQLiteOpenHelper {

    public static String DataBase_Name="color";
    public static String color="colorValue";
    public static String value="favcolor";

    public DBhelper(Context context) {
        super(context, DataBase_Name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column name is written literally here and must stay equal to value, which insertData
        // uses.
        db.execSQL("create table "+color+"(favcolor Integer)") ;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
       // Any version change drops the table, so stored values are lost.
       db.execSQL("DROP TABLE IF EXISTS "+color);
       onCreate(db);
    }

    public boolean insertData(int colorss) {

        SQLiteDatabase dax=this.getWritableDatabase();
        ContentValues cntv=new ContentValues();
        cntv.put(value,colorss);
        long ram=dax.insert(color, null, cntv);
        // insert reports failure as -1.
        if(ram==-1){
            return false;
        }
        else {
            return true;
        }
    }

    public boolean delete(){
        SQLiteDatabase dax=this.getWritableDatabase();
        dax.delete(color, null, null);
    return true;}


    /**
     * Returns every row; the caller owns the cursor and must close it.
     */
    public Cursor c(){
        SQLiteDatabase db=this.getWritableDatabase();
        String hui="select * from "+color;
        Cursor cr=db.rawQuery(hui,null);
        return cr;
    }



}
