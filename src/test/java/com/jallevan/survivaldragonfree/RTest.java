/*
 * Checks that each id in R's nested classes carries package byte 0x7f and one type byte per class,
 * that entry indices fill 0..n-1, and that type bytes run gaplessly from 1.
 */
package com.jallevan.survivaldragonfree;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.BitSet;
import org.junit.Test;

public class RTest {
    @Test
    public void idsIndexOneResourceTable() throws Exception {
        BitSet types = new BitSet();
        types.set(1);
        int typeCount = 1;
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getFields();
            if (fields.length == 0) {
                continue;
            }
            int type = fields[0].getInt(null) >> 16 & 0xff;
            types.set(type);
            typeCount++;
            BitSet entries = new BitSet();
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f00 | type, id >>> 16);
                entries.set(id & 0xffff);
            }
            // Equals the field count only when no entry index repeats or is skipped.
            assertEquals(c.getSimpleName() + " entries", fields.length, entries.nextClearBit(0));
        }
        // Example: types 2 and 3 plus preset 1 give typeCount 3 and first clear bit 4.
        assertEquals("type bytes", typeCount + 1, types.nextClearBit(1));
    }
}
