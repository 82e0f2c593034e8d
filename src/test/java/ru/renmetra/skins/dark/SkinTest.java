package ru.renmetra.skins.dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinTest {
	static final String SKIN = "ru.renmetra.skins.dark";

	@Test
	public void installedSkinShowsItsNameDescriptionAndIcon() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		ApplicationInfo info = pm.getApplicationInfo(SKIN, 0);
		Resources res = pm.getResourcesForApplication(info);
		assertEquals(res.getString(res.getIdentifier("app_name", "string", SKIN)), info.loadLabel(pm).toString());
		assertEquals(res.getString(res.getIdentifier("description", "string", SKIN)), info.loadDescription(pm).toString());
		assertNotNull(res.getDrawable(info.icon, null));
	}
}
