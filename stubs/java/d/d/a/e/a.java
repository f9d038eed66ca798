// Stand-in for a shrunk static: h is ReviewManagerFactory.create.
package d.d.a.e;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class a {
    public static ReviewManager h(Context context) {
        return ReviewManagerFactory.create(context);
    }
}
