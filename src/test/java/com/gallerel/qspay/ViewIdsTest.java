package com.gallerel.qspay;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;

/** Every id the code names by number in res.ViewIds comes out of aapt with that number. */
public class ViewIdsTest {
    @Test
    public void rIdsEqualViewIds() throws Exception {
        int n = 0;
        for (Field f : res.ViewIds.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            assertEquals(f.getName(), f.getInt(null), R.id.class.getField(f.getName()).getInt(null));
            n++;
        }
        assertEquals(771, n);
    }
}
