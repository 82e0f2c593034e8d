/*
 * Finds the installed skin package through the package manager, prints its label and description,
 * then resolves each comma-separated "type/name" from the names system property against the skin's
 * resources and prints its value or "not found".
 */
package ru.renmetra.skins.dark;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Делает то, что делает приложение-хозяин: находит установленный скин и читает его ресурсы по имени.
 * Запуск: mvn -q test -Dtest=HostExample -Dnames=color/main_bg,drawable/ic_send
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	static final String SKIN = "ru.renmetra.skins.dark";

	@Test
	public void run() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		ApplicationInfo info = pm.getApplicationInfo(SKIN, 0);
		Resources res = pm.getResourcesForApplication(info);
		System.out.println("label: " + info.loadLabel(pm));
		System.out.println("description: " + info.loadDescription(pm));
		// With no property the default empty string splits to a single empty entry, which the
		// empty check skips.
		String names = System.getProperty("names", "");
		for (String entry : names.split(",")) {
			String name = entry.trim();
			if (name.isEmpty()) continue;
			String[] typeName = name.split("/", 2);
			// An entry without a slash, such as "main_bg", splits to one part and gets id 0;
			// getIdentifier also yields 0 for an unknown name, so both print "not found".
			int id = typeName.length < 2 ? 0 : res.getIdentifier(typeName[1], typeName[0], SKIN);
			System.out.println(name + ": " + (id == 0 ? "not found" : value(res, typeName[0], id)));
		}
	}

	static String value(Resources res, String type, int id) {
		switch (type) {
			case "color":
				// Reading through a ColorStateList accepts both plain colours and selectors; the
				// default colour prints as eight hex digits of ARGB, e.g. opaque black as
				// #FF000000.
				return String.format("#%08X", res.getColorStateList(id, null).getDefaultColor());
			case "string":
				return res.getString(id);
			default:
				// Every other type, mipmap included, is loaded as a drawable and shown by its
				// class name.
				return res.getDrawable(id, null).getClass().getName();
		}
	}
}
