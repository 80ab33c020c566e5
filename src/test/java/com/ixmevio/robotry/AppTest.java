/*
 * Checks, under Robolectric with the application context, that every generated drawable and raw
 * resource ID maps back to its field name and loads, and that the manifest declares a
 * signature-protected permission and sets the app icon and banner. Each test reads resources
 * through the shared `res` and `context` fields.
 */
package com.ixmevio.robotry;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void drawablesLoad() throws Exception {
        // Reflection yields every public static int ID field, so `getInt(null)` needs no instance;
        // the field name doubles as the assertion message to identify failures.
        for (Field f : R.drawable.class.getFields()) {
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            assertNotNull(f.getName(), res.getDrawable(id, null));
        }
    }

    @Test
    public void rawFilesOpen() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            try (InputStream in = res.openRawResource(id)) {
                // `read()` returns -1 on an empty stream, so a zero-byte raw file fails here.
                assertTrue(f.getName(), in.read() >= 0);
            }
        }
    }

    @Test
    public void permissionDeclaredAndIconsSet() throws Exception {
        PermissionInfo p = context.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        // `getProtection` masks off the protection flag bits, so extra flags on the declaration do
        // not affect this comparison.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, p.getProtection());
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, context.getApplicationInfo().banner);
    }
}
