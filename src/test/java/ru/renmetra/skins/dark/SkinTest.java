/*
 * Checks the installed skin as a host sees it. Its label and description must match its own
 * strings and its icon must load. Every colour named in R must resolve by name, and a few web
 * colours must keep fixed values. Drawable ids looked up by name must equal the ids in R. Each
 * test fetches the skin's Resources anew through skin().
 */
package ru.renmetra.skins.dark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinTest {
	static final String SKIN = HostExample.SKIN;

	final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();

	Resources skin() throws Exception {
		return pm.getResourcesForApplication(SKIN);
	}

	/**
	 * Fails with the colour name as message when lookup gives 0, and returns the default of the
	 * state list so selector colours also give one int.
	 */
	int colour(Resources res, String name) {
		int id = res.getIdentifier(name, "color", SKIN);
		assertNotEquals(name, 0, id);
		return res.getColorStateList(id, null).getDefaultColor();
	}

	@Test
	public void installedSkinShowsItsNameDescriptionAndIcon() throws Exception {
		ApplicationInfo info = pm.getApplicationInfo(SKIN, 0);
		Resources res = skin();
		assertEquals(res.getString(res.getIdentifier("app_name", "string", SKIN)), info.loadLabel(pm).toString());
		assertEquals(res.getString(res.getIdentifier("description", "string", SKIN)), info.loadDescription(pm).toString());
		// info.icon is the resource id of the icon declared for the package.
		assertNotNull(res.getDrawable(info.icon, null));
	}

	@Test
	public void everyColourOfRResolvesAndWebColoursKeepTheirValues() throws Exception {
		Resources res = skin();
		for (Field field : R.color.class.getFields()) {
			colour(res, field.getName());
		}
		// One array comparison covers all four values; label_text_csl must default to the same
		// colour as label_text.
		assertArrayEquals(new int[] {0xFFF0F8FF, 0xFF000000, 0xFF808080, colour(res, "label_text")},
				new int[] {colour(res, "aliceblue"), colour(res, "black"), colour(res, "gray"), colour(res, "label_text_csl")});
	}

	@Test
	public void everyDrawableAndTheIconKeepRsIdAndLoad() throws Exception {
		Resources res = skin();
		for (Field field : R.drawable.class.getFields()) {
			// The id found by name must equal the constant compiled into this test's R, so the
			// skin keeps R's ids.
			assertEquals(field.getName(), field.getInt(null), res.getIdentifier(field.getName(), "drawable", SKIN));
			assertNotNull(res.getDrawable(field.getInt(null), null));
		}
		// The launcher icon lives under mipmap, not drawable, so it is checked separately.
		assertEquals(R.mipmap.ic_launcher, res.getIdentifier("ic_launcher", "mipmap", SKIN));
		assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
	}
}
