package app.splash;

import com.taltelix.android.common.SplashActivity;

import f.a.y;

import j.l_2;
import j.o.d_2;
import j.o.j.a.e;
import j.o.j.a.h_2;
import j.q.a.p;

/**
 * Coroutine body for the activity's ad id fetch: g runs a resumed step, d starts a fresh run and e
 * creates a new instance.
 */
@e(c = "com.taltelix.android.common.SplashActivity$fetchGoogleAdId$2", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class AdIdFetcher extends h_2 implements p<y, d_2<? super String>, Object> {

    @Override
    public final Object g(Object result) {
        // A failed result is rethrown before the view model is touched.
        ResultUtils.throwOnFailure(result);
        // Order matters here: g(true) runs before c() reads the info, and a() runs only after it.
        SplashActivity.getViewModel(activity).g(true);
        d.d.a.d.a.a.a.a_2 info = SplashActivity.getViewModel(activity).c();
        SplashActivity.getViewModel(activity).a();
        return info.a;
    }

    public final SplashActivity activity;

    public AdIdFetcher(SplashActivity activity, d_2<? super AdIdFetcher> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final d_2<l_2> e(Object value, d_2<?> continuation) {
        // Every create call returns a new instance bound to the same activity.
        return (d_2<l_2>) (d_2) new AdIdFetcher(activity, (d_2) continuation);
    }

    @Override
    public Object d(Object scope, Object continuation) {
        d_2 completion = (d_2) continuation;
        if (completion != null) {
            completion.c();
        }
        // Same steps as g, run directly with the unit result.
        ResultUtils.throwOnFailure(l_2.a);
        SplashActivity.getViewModel(activity).g(true);
        d.d.a.d.a.a.a.a_2 info = SplashActivity.getViewModel(activity).c();
        SplashActivity.getViewModel(activity).a();
        return info.a;
    }
}
