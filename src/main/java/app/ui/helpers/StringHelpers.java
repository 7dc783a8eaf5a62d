/*
 * Static helpers that build strings, write log lines and fill Android Bundle and Parcel objects.
 * Most take a caller's StringBuilder, append their arguments to it in order, and then return or
 * log its whole contents. The others are small arithmetic formulas and wrappers around Kotlin null
 * checks.
 */
package app.ui.helpers;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

public class StringHelpers {
    /**
     * Appends str, the decimal form of j, then str2. For example, "took ", 250, "ms" gives "took
     * 250ms". Nothing is returned, so the caller reads sb afterwards.
     */
    public static void appendStringLongString(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    /**
     * Logs the entire builder at warning level with str3 as the tag, including any text appended
     * before this call.
     */
    public static void appendAndLogWarning(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        Log.w(str3, sb.toString());
    }

    public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void appendThreeAndLogWarning(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        Log.w(str4, sb.toString());
    }

    /**
     * The Kotlin null check fails with str as its message before Glide is asked for a
     * RequestManager tied to the view's context.
     */
    public static RequestManager getRequestManager(View view, String str) {
        Intrinsics.checkNotNullExpressionValue(view, str);
        return Glide.with(view.getContext());
    }

    /**
     * i only sets the initial capacity and does not limit length. A negative value throws
     * NegativeArraySizeException. buildString(16, "id=", 7) returns "id=7".
     */
    public static String buildString(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    public static String buildLongString(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    /**
     * Shifts f by f2, scales by f3, then adds f4: (5 - 1) * 2 + 3 = 11.
     */
    public static float lerpScaled(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    public static int sumInts(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * The returned string is the builder's full contents, including earlier text, and the builder
     * keeps these appends.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendFragmentAndString(StringBuilder sb, Fragment fragment, String str) {
        sb.append(fragment);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Multiplies before dividing, so truncation happens once: (7 * 3) / 2 + 1 = 11, whereas 7 * (3
     * / 2) + 1 would give 8. An i3 of zero throws ArithmeticException.
     */
    public static int scaleInt(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    public static String appendExceptionAndString(StringBuilder sb, Exception exc, String str) {
        sb.append(exc);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoAndReturn(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendThreeAndReturn(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String appendFourAndReturn(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    public static String appendListAndString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The locale decides separators such as the decimal point. objArr fills the placeholders in
     * order.
     */
    public static String appendFormatted(Locale locale, String str, Object[] objArr, StringBuilder sb) {
        sb.append(String.format(locale, str, objArr));
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilderWithThree(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * Null-checks firebaseAnalytics, str2, str4, str8 and str10, with the next argument naming
     * each in the failure. It stores only str7 under key str6 and str13 under key str12.
     */
    public static Bundle buildAnalyticsBundle(FirebaseAnalytics firebaseAnalytics, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13) {
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, str);
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter(str2, str3);
        Intrinsics.checkNotNullParameter(str4, str5);
        bundle.putString(str6, str7);
        Intrinsics.checkNotNullParameter(str8, str9);
        Intrinsics.checkNotNullParameter(str10, str11);
        bundle.putString(str12, str13);
        return bundle;
    }

    /**
     * Readers must read the int before the long. Unboxing a null l throws NullPointerException.
     */
    public static void writeIntAndLong(Parcel parcel, int i, Long l) {
        parcel.writeInt(i);
        parcel.writeLong(l);
    }

    /**
     * Null-checks str and str3, named by str2 and str4, then puts str6 under key str5 in the
     * caller's bundle.
     */
    public static void putStringInBundle(String str, String str2, String str3, String str4, Bundle bundle, String str5, String str6) {
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(str3, str4);
        bundle.putString(str5, str6);
    }
}
