/*
 * Shows or hides the contest banner in ContestListFragment's view, depending on the URL string
 * each time it is emitted. A null URL hides iv_banner. Any other URL has every occurrence of
 * ImageUrls.baseUrlOld replaced by ImageUrls.baseUrlNew. Glide then loads the result into
 * iv_banner, with a thumbnail request for the same rewritten URL plus tr query parameters, and
 * caches all data on disk. Each emission looks the view up again, so the fragment must have a view
 * whenever a value arrives.
 */
package app.contest;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.View;
import android.widget.ImageView;

import app.share.ImageUrls;
import app.splash.ViewUtils;
import com.taltelix.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.Observer;
import androidx.fragment.app.Fragment;

public final class ContestBannerObserver implements Observer<String> {

    public final ContestListFragment fragment;

    public ContestBannerObserver(ContestListFragment contestListFragment) {
        this.fragment = contestListFragment;
    }

    @Override
    public final void onChanged(String bannerUrl) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null URL hides the banner and returns without starting any Glide request.
        if (bannerUrl == null) {
            View view = fragment.getView();
            View banner = view == null ? null : view.findViewById(R.id.iv_banner);
            // A missing fragment view leaves banner null, so this check throws instead of hiding
            // anything.
            Intrinsics.checkNotNullExpressionValue(banner, "iv_banner");
            ViewUtils.hide(banner);
            return;
        }
        View view = fragment.getView();
        ImageView imageView = (ImageView) (view == null ? null : view.findViewById(R.id.iv_banner));
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_banner");
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // The replacement is case-sensitive (ignoreCase false) and covers every occurrence. The
        // same rewrite is repeated below for the thumbnail, so both requests start from the same
        // address.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).load(StringsKt.replace(bannerUrl, ImageUrls.baseUrlOld, ImageUrls.baseUrlNew, false));
        RequestManager requestManager = Glide.with(imageView.getContext());
        // Either '&' or '?' is appended, chosen by StringsKt.contains(url, "?"), followed by the two tr
        // parameters. With '?', x.jpg becomes x.jpg?tr=h-100,w-100&tr=bl-10.
        String url = StringsKt.replace(bannerUrl, ImageUrls.baseUrlOld, ImageUrls.baseUrlNew, false);
        // small blurred copy of the same image is loaded first as a thumbnail
        (requestBuilder.thumbnail(requestManager.load((StringsKt.contains(url, "?", false) ? new StringBuilder(url).append('&') : new StringBuilder(url).append('?'))
                .append("tr=h-100,w-100").append('&').append("tr=bl-10").toString())).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }
}
