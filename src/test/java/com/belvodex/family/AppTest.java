/*
 * Robolectric tests check that the application starts with the expected package name, label and
 * theme. They also check that every generated resource id resolves back to its own type and field
 * name, and they read a few fixed resource values and the splash theme attributes. Both tests use
 * one application instance and its Resources.
 */
package com.belvodex.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void startsTheApp() {
    assertEquals("com.belvodex.family", app.getPackageName());
    assertEquals(res.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
    assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
  }

  @Test
  public void opensEachResourceByRsId() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The replace applies to the whole resource name, so dots in the package and in style
        // names become underscores. For example, Theme.App.SplashScreen then matches the field
        // Theme_App_SplashScreen.
        String name = "com_belvodex_family:" + type.getSimpleName() + "/" + field.getName();
        assertEquals(name, res.getResourceName(field.getInt(null)).replace('.', '_'));
      }
    }
    assertEquals("Family", res.getString(R.string.app_name));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    // Results come back in the order of the attribute array: index 0 is the background and index 1
    // is the animated icon.
    TypedArray splash = res.newTheme().obtainStyledAttributes(R.style.Theme_App_SplashScreen,
        new int[] {android.R.attr.windowSplashScreenBackground, android.R.attr.windowSplashScreenAnimatedIcon});
    assertEquals(0xffffffff, splash.getColor(0, 0));
    assertEquals(R.drawable.splashscreen_logo, splash.getResourceId(1, 0));
    // The id just after rn_edit_text_material must map to no resource, so the lookup throws
    // instead of returning a name.
    assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(R.drawable.rn_edit_text_material + 1));
  }
}
