/*
 * Resolves the key as a string resource name in the app's own package at run time; getIdentifier
 * returns 0 when no such name exists.
 */
package ads;

import android.content.Context;

/**
 * Ad unit ids by key, from the string resources of res/values/ad_units.xml; null for an unknown key.
 */
public final class AdUnitStore {
    public static String getAdUnitId(Context context, String key) {
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
