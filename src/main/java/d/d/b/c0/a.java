/*
 * g stores the flag with apply, which writes asynchronously, and c reads it back from the same
 * file, giving false until g has run. A null Boolean passed to g fails when it is unboxed.
 */
package d.d.b.c0;

import android.content.Context;

/**
 * The record of the VIP purchase, kept in the app's SharedPreferences so that it lasts across
 * screens and starts. Only a purchase result stores true.
 */
public class a {

    public static final String PREFERENCES = "vip_purchase";
    public static final String PURCHASED = "purchased";

    public static void g(Context context, Boolean purchased) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(PURCHASED, purchased).apply();
    }

    public static boolean c(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(PURCHASED, false);
    }
}
