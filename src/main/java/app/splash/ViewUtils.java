/*
 * Static helpers with no shared state, covering view visibility, lazy holders, amount text,
 * intents, device details and coroutines. Some build on each other: showView and hideView guard
 * show and hide against null, formatAmount checks isNumeric first, and openStorePage depends on
 * openUrl throwing when nothing handles a link.
 */
package app.splash;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltelix.android.contest.ContestDetailsActivity;
import com.taltelix.android.earnings.EarningsActivity;
import com.taltelix.android.landing.LandingActivity;
import com.taltelix.android.offer.OfferDetailActivity;
import com.taltelix.android.share_earn.ShareAndEarnActivity;
import com.taltelix.android.wallet.WalletActivity;

import java.math.BigDecimal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * View, intent, device and coroutine helpers shared by the screens.
 */
public final class ViewUtils {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** As show, for a view that may be missing. */
    public static void showView(View view) {
        if (view != null) {
            show(view);
        }
    }

    /** As hide, for a view that may be missing. */
    public static void hideView(View view) {
        if (view != null) {
            hide(view);
        }
    }

    public static void setVisible(View view, Boolean visible) {
        // Only a boxed true shows the view; false and null both give GONE.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // Kotlin's default lazy is synchronized, so the initializer runs once on the first
        // getValue and its result is then reused.
        return LazyKt.lazy(initializer);
    }

    /** A numeric amount without trailing zeros ("120.50" shows as "120.5"); other text as it is. */
    public static String formatAmount(String amount) {
        // Null becomes "0", and non-numeric text comes back untouched, so "N/A" stays "N/A".
        if (amount == null || !isNumeric(amount)) {
            return amount == null ? "0" : amount;
        }
        // The trim matches isNumeric, and toPlainString avoids exponent form: "100.00" strips to
        // 1E+2 but prints "100", and " 7.0 " gives "7".
        return new BigDecimal(amount.trim()).stripTrailingZeros().toPlainString();
    }

    public static boolean isNumeric(String text) {
        try {
            // Uses the same BigDecimal parse that formatAmount later applies, so exponent forms
            // such as "1e3" count as numeric.
            new BigDecimal(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isNullOrBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when the context is not an activity, such as an application context, because an
        // activity cannot be started outside a task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens this app's page in the store, or on the web when no store app is there. */
    public static void openStorePage(Context context) {
        try {
            // When no app handles the store scheme, openUrl lets ActivityNotFoundException escape,
            // which switches to the web address; a failure there is not caught.
            openUrl(context, "market://details?id=" + context.getPackageName());
        } catch (ActivityNotFoundException e) {
            openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        }
    }

    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadLogo(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).circleCrop().into(imageView);
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details, and any failure, such as an unknown
            // package name, yields an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The screen a notification's extras ask for (notificationType, notificationTypeid), as the
     * messaging service opens them; null when they ask for none.
     */
    public static Intent getLaunchIntent(Bundle extras, Context context) {
        String type = extras == null ? null : extras.getString("notificationType");
        // Missing extras, a missing type or an empty type all mean there is no screen to open.
        if (type == null || type.isEmpty()) {
            return null;
        }
        // The id may be absent; only the offer and contest screens receive it, as null in that
        // case.
        String id = extras.getString("notificationTypeid");
        // Matching ignores case, so "Offer" and "OFFER" both open the offer screen, and any
        // unrecognised type falls back to the landing screen instead of null.
        switch (type.toLowerCase()) {
            case "offer":
                return new Intent(context, OfferDetailActivity.class).putExtra("OFFER_ID", id);
            case "contest":
                return new Intent(context, ContestDetailsActivity.class).putExtra("CONTEST_ID", id);
            case "wallet":
                return new Intent(context, WalletActivity.class);
            case "earnings":
                return new Intent(context, EarningsActivity.class);
            case "share":
                return new Intent(context, ShareAndEarnActivity.class);
            default:
                return new Intent(context, LandingActivity.class);
        }
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        // kotlinx adds a Job when the context has none, so the whole scope can be cancelled.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** launch with the default context and start. */
    public static Job launch(CoroutineScope scope, Function2 block) {
        // The empty context adds nothing to the scope's own context, and DEFAULT start schedules
        // the block at once.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
