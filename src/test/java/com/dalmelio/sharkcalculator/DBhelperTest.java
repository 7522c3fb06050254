/*
 * Checks that DBhelper's delete reports true and leaves getAllData with no rows.
 */
package com.dalmelio.sharkcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBhelperTest {

    @Test
    public void deleteClearsTheStoredColours() {
        DBhelper db = new DBhelper(RuntimeEnvironment.getApplication());
        // Two inserts come first, so an empty table afterwards proves delete removed rows rather
        // than finding none.
        db.insertData(1);
        db.insertData(2);
        assertTrue(db.delete());
        Cursor rows = db.getAllData();
        assertEquals(0, rows.getCount());
        rows.close();
    }
}
