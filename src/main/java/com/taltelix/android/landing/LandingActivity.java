/*
 * Runs the main screen. It sets up a toolbar with logo and balance, a drawer wired to a
 * NavController, and a three-page ViewPager with tabs, then attaches observers to HomeViewModel
 * fields that update the UI. Home data is requested again on every onStart. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy; while it is registered, posted
 * ArgsHolder and StateHolder events open the money-transfer and task-complete dialog activities
 * with the event's bundle. Leaving with Back takes two presses: the first sets a flag and posts a
 * delayed runnable.
 */
package com.taltelix.android.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewpager.widget.ViewPager;

import app.bundle.ArgsHolder;
import app.bundle.StateHolder;
import app.contest.ContestListFragment;
import app.landing.ui.BalanceObserver;
import app.landing.ui.ClearBusyFlagRunnable;
import app.landing.ui.HomeDataObserver;
import app.landing.ui.HomeRefreshObserver;
import app.landing.ui.HomeViewModel;
import app.landing.ui.LandingTabsAdapter;
import app.landing.ui.NavigationMenuListener;
import app.landing.ui.OfferInfoObserver;
import app.landing.ui.PointInfoObserver;
import app.landing.ui.WalletButtonListener;
import app.landing.ui.WalletDrawerClickListener;
import app.offerwall.ui.ShareAndEarnFragment;
import app.prefs.SharedPrefs;
import app.splash.ViewUtils;
import app.base.BaseActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.taltelix.android.R;
import com.taltelix.android.common.TalteLixApplication;
import com.taltelix.android.dialogActivity.MoneyTransferNotificationActivity;
import com.taltelix.android.dialogActivity.TaskCompleteNotificationActivity;
import com.taltelix.android.offer.OfferWallFragment;




import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.navigation.Navigation;


/**
 * Main screen hosting the navigation drawer and the home tabs.
 */
public final class LandingActivity extends BaseActivity {

    /**
     * Resolved on first getViewModel call; all callers share the instance held in the activity's
     * store.
     */
    public final Lazy viewModel;
    /**
     * While true, the next Back press goes to the default handling and finishes the screen.
     */
    public boolean backPressedOnce;
    /**
     * Null until onCreate builds it; onSupportNavigateUp reads it.
     */
    public AppBarConfiguration appBarConfiguration;

    public LandingActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer);
    }

    @Override
    public Pair<String, String> getPermissionPair() {
        // Returns the LiveData's current value, which is null until a value has been set.
        return getViewModel().pendingTransferDetails.getValue();
    }

    /**
     * The first press shows a hint, switches to the first tab and clears the
     * flag again after two seconds; a second press within that time exits.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.backPressedOnce = true;

        String backToExitText =
                getResources().getString(R.string.back_to_exit);
        // A null or blank string skips only the toast; the flag is still set and the first page is
        // still shown.
        if (!(backToExitText == null || StringsKt.isBlank(backToExitText))) {
            Toast.makeText(TalteLixApplication.appContext,
                    backToExitText, Toast.LENGTH_SHORT).show();
        }

        ViewPager viewPager = findViewById(R.id.viewPager);
        // Index 0 is the offer wall page, added first in onCreate; true animates the scroll.
        viewPager.setCurrentItem(0, true);

        // A Handler made without a looper uses the current thread's looper, here the main thread;
        // the runnable gets this activity after 2000 ms.
        new Handler().postDelayed(new ClearBusyFlagRunnable(this), 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);

        // Turn on automatic initialisation of Firebase Messaging
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        // Register with the event bus unless already registered
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Writes the boolean under the literal key "true"; apply saves to disk asynchronously.
        SharedPrefs.getInstance().prefs.edit().putBoolean("true", true).apply();


        final Toolbar toolbar = findViewById(R.id.toolbar);

        ImageView logoView = toolbar.findViewById(R.id.iv_app_logo);
        ViewUtils.showView(logoView);

        TextView title = toolbar.findViewById(R.id.tv_title);
        ViewUtils.hideView(title);

        TextView balance = toolbar.findViewById(R.id.tv_balance);
        // Tapping the toolbar balance goes to the wallet listener.
        balance.setOnClickListener(new WalletButtonListener(this));

        setupToolbar(toolbar, 0, false);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // Connect the drawer menu to the nav controller
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Lets drawer item taps navigate the NavController.
        NavigationUI.setupWithNavController(navigationView, navController);

        // These ids are the set that onSupportNavigateUp checks. At one of them, with a drawer
        // present, Up opens the drawer instead of navigating.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // At any of these destinations, Up opens the drawer instead of navigating back.
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home,
                R.id.nav_wallet,
                R.id.nav_share_earn,
                R.id.nav_earning_report,
                R.id.nav_rate,
                R.id.invite,
                R.id.nav_tos,
                R.id.nav_privacy_policy,
                R.id.logout).setOpenableLayout(drawerLayout).build();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        // Setup navigation menu items click
        NavigationView navView = findViewById(R.id.nav_view);
        // Replaces the item listener that setupWithNavController installed on the same
        // NavigationView, so drawer taps are handled by NavigationMenuListener, not by the
        // NavController.
        navView.setNavigationItemSelectedListener(
                new NavigationMenuListener(LandingActivity.this));

        // TABS Adapter
        LandingTabsAdapter tabsAdapter = new LandingTabsAdapter(getSupportFragmentManager());

        OfferWallFragment fragmentOne = new OfferWallFragment();
        String tabOne = getResources().getString(R.string.tab_home);
        tabsAdapter.fragments.add(fragmentOne);
        tabsAdapter.titles.add(tabOne);

        ShareAndEarnFragment fragmentTwo = new ShareAndEarnFragment();
        String tabTwo = getResources().getString(R.string.tab_share_earn);
        tabsAdapter.fragments.add(fragmentTwo);
        tabsAdapter.titles.add(tabTwo);

        ContestListFragment fragmentThree = new ContestListFragment();
        String tabThree = getResources().getString(R.string.tab_contest);
        tabsAdapter.fragments.add(fragmentThree);
        tabsAdapter.titles.add(tabThree);


        final ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(tabsAdapter);
        // With three pages, a limit of 2 keeps every page alive while any page is shown.
        viewPager.setOffscreenPageLimit(2);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // The tabs are built from the adapter's pages and their titles.
        tabLayout.setupWithViewPager(viewPager);

        // These observers are bound to this activity's lifecycle, so LiveData removes them when it
        // is destroyed.
        getViewModel().walletAmount.observe(this, new BalanceObserver(this));
        getViewModel().pendingTransferDetails.observe(this, new HomeRefreshObserver(this));

        getViewModel().availableOffer.observe(this, new OfferInfoObserver(this));
        getViewModel().availablePoint.observe(this, new PointInfoObserver(this));

        // Header index 0 is the first drawer header; tapping its top bar opens the wallet.
        LinearLayout walletLayout = navView.getHeaderView(0)
                .findViewById(R.id.nav_top_bar);
        walletLayout.setOnClickListener(new WalletDrawerClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister from the event bus if registered
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering stops the bus from holding on to a destroyed activity or delivering
            // events to it.
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Called when a money credit event is posted; opens the money transfer dialog.
     */
    @Subscribe
    public final void onReceiveMoneyCreditPopup(ArgsHolder event) {
        // @Subscribe without a thread mode runs on the posting thread, so both handlers lock on
        // the activity and start their dialogs one at a time.
        synchronized (this) {
            // A null event is ignored.
            if (event != null) {
                Intent intent = new Intent(LandingActivity.this,
                        MoneyTransferNotificationActivity.class);
                // The dialog receives every extra carried by the event's bundle.
                intent.putExtras(event.bundle);
                startActivity(intent);
            }
        }

    }

    /**
     * Called when a task complete event is posted; opens the task complete dialog.
     */
    @Subscribe
    public final void onReceiveTaskCompletePopup(StateHolder event) {
        synchronized (this) {
            if (event != null) {
                Intent intent = new Intent(LandingActivity.this,
                        TaskCompleteNotificationActivity.class);
                intent.putExtras(event.bundle);
                startActivity(intent);
            }
        }

    }

    public final HomeViewModel getViewModel() {
        // The cast holds because the lazy was built for HomeViewModel.class.
        return (HomeViewModel) viewModel.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so data reloads each time the screen becomes visible; each call
        // observes the LiveData that fetchHomeData returns.
        getViewModel().fetchHomeData()
                .observe(this, new HomeDataObserver(this));

    }

    @Override
    public boolean onSupportNavigateUp() {

        NavController navController = Navigation.findNavController(LandingActivity.this,
                R.id.nav_host_fragment);
        boolean handled = NavigationUI.navigateUp(navController, appBarConfiguration);

        // When the NavController cannot go up, the default Up behaviour is used.
        return handled || super.onSupportNavigateUp();
    }
}
