/*
 * Reads every field of R's seven nested classes by reflection and checks three things: each id's
 * top byte is 0x7f, all 18 ids are distinct, and each class uses a single type byte that no other
 * class shares.
 */
package com.ralmeria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreInAppPackageWithOneTypeByteEachAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        assertEquals(7, R.class.getDeclaredClasses().length);
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // Bits 16–23 hold the type byte, so 0x7f020003 yields 0x02.
                own.add((id >>> 16) & 0xff);
                assertTrue(field.getName(), ids.add(id));
            }
            assertEquals(type.getSimpleName(), 1, own.size());
            // addAll returns false only if an earlier class already claimed this type byte.
            assertTrue(type.getSimpleName(), typeBytes.addAll(own));
        }
        assertEquals(18, ids.size());
    }
}
