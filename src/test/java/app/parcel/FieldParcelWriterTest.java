/*
 * Writes three fields into a Parcel through FieldParcelWriter, each opened with setOutputField and
 * followed by plain parcel writes, then reads them back from the start. After hasField returns
 * true for an id, the parcel stands at that field's data; an id never written, 5, is not found.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldParcelWriterTest {

    @Test
    public void writtenFieldsAreFoundWithTheirDataAndOthersAreNot() {
        Parcel parcel = Parcel.obtain();
        FieldParcelWriter writer = new FieldParcelWriter(parcel);
        writer.setOutputField(1);
        parcel.writeInt(42);
        writer.setOutputField(2);
        parcel.writeString("two");
        parcel.writeLong(7L);
        writer.setOutputField(12);
        parcel.writeInt(12);
        // Ends the last field, the one with id 12, before the parcel is read.
        writer.closeField();

        parcel.setDataPosition(0);
        FieldParcelWriter reader = new FieldParcelWriter(parcel);
        assertTrue(reader.hasField(1));
        assertEquals(42, parcel.readInt());
        assertTrue(reader.hasField(2));
        assertEquals("two", parcel.readString());
        assertEquals(7L, parcel.readLong());
        // a two-digit id after one-digit ones
        assertTrue(reader.hasField(12));
        assertEquals(12, parcel.readInt());

        parcel.setDataPosition(0);
        assertFalse(new FieldParcelWriter(parcel).hasField(5));
        parcel.recycle();
    }
}
