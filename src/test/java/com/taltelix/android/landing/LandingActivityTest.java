package com.taltelix.android.landing;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltelix.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.prefs.SharedPrefs;
import testing.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    @Before
    public void signIn() throws Exception {
        TestBackend.start();
        TestBackend.signIn("landing-user");
        // The home data arrives after the first layout, as over a real network.
        TestBackend.backend.latencyMillis = 300;
    }

    @After
    public void fastBackend() {
        TestBackend.backend.latencyMillis = 0;
    }

    @Test
    public void startShowsHomeDataAndThreeFilledTabs() throws Exception {
        ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class).setup();
        LandingActivity activity = controller.get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        TestBackend.waitFor(() -> balance.getText().length() > 0);
        assertEquals("Rs 120", balance.getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Offers", tabs.getTabAt(0).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        RecyclerView offers = pager.getChildAt(0).findViewById(R.id.rv_offers);
        TestBackend.waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() >= 6);
        assertEquals(7, offers.getAdapter().getItemCount());
    }
}
