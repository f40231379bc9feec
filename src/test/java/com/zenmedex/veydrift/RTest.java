/*
 * Checks by reflection that every nested type of R holds int ids sharing one upper-16-bit prefix
 * per type, with prefixes distinct across types and no id repeated anywhere.
 */
package com.zenmedex.veydrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachResourceHasItsOwnIdInItsTypesRange() throws IllegalAccessException {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> prefixes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // An id such as 0x7f030001 gives prefix 0x7f03, whose top byte 0x7f the next check
            // requires.
            int prefix = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, prefix >>> 8);
            assertTrue(type.getSimpleName(), prefixes.add(prefix));
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, prefix, id >>> 16);
                assertTrue(name, ids.add(id));
            }
        }
        // Keeps an R with no nested types from passing vacuously.
        assertTrue(ids.contains(R.string.app_name));
    }
}
