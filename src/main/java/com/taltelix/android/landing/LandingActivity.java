package com.taltelix.android.landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import app.offerwall.ui.OfferWallFragment2;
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

import d.d.b.g_2;
import d.d.b.w.m0;

import g.i.b.u;
import g.u.j_2;
import g.u.k_2$a;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import m.b.a.m_2;
import m.b.a.o;
import m.b.a.p;
import m.b.a.q;

/**
 * Main screen hosting the navigation drawer and the home tabs.
 */
public final class LandingActivity extends BaseActivity {

    public final Lazy viewModel;
    public boolean backPressedOnce;
    public g.u.v.c appBarConfiguration;

    /**
     * The view model is built lazily on first access, from this activity's store and default
     * factory.
     */
    public LandingActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new ViewModelStoreProvider(this), factoryProducer);
    }

    @Override
    public Pair<String, String> getPendingTransferDetails() {
        // Null until the LiveData holds a value.
        return getViewModel().pendingTransferDetails.getValue();
    }

    /**
     * The first press shows a hint, switches to the first tab and clears the
     * flag again after two seconds; a second press within that time exits.
     */
    @Override
    public void onBackPressed() {
        // A second press inside the window goes to the default handling, which finishes the
        // activity.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.backPressedOnce = true;

        String clickForBackPress =
                getResources().getString(R.string.back_to_exit);
        // The hint is skipped when the string resource is null or blank.
        if (!(clickForBackPress == null || StringsKt.isBlank(clickForBackPress))) {
            // The application context keeps the toast from holding a reference to this activity.
            Toast.makeText(TalteLixApplication.appContext,
                    clickForBackPress, Toast.LENGTH_SHORT).show();
        }

        // Tab 0 is the first one added in onCreate.
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setCurrentItem(0, true);

        // Handler() binds to the calling thread's looper. The 2000 ms delay is the exit window
        // described above.
        new Handler().postDelayed(new ClearBusyFlagRunnable(this), 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);

        // Turn on automatic initialisation of Firebase Messaging
        m0 ignored = FirebaseMessaging.m;
        FirebaseMessaging messaging;
        // The instance is fetched under the class lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(g_2.b());
        }
        FirebaseMessaging.a autoInit = messaging.g;
        synchronized (autoInit) {
            // Everything in this block runs under the auto-init object's lock, so a concurrent
            // reader sees either the old state or the finished update.
            autoInit.a();
            d.d.b.q.b handler = autoInit.c;
            // A pending handler is passed to autoInit.a.c and cleared, so this happens at most
            // once.
            if (handler != null) {
                autoInit.a.c(d.d.b.f_2.class, handler);
                autoInit.c = null;
            }
            g_2 firebaseApp = autoInit.this$0.a_4;
            firebaseApp.a();
            // The enabled state is written to the "com.google.firebase.messaging" preferences, so
            // it persists across restarts.
            SharedPreferences.Editor editor = firebaseApp.a_4
                    .getSharedPreferences("com.google.firebase.messaging", 0).edit();
            editor.putBoolean("auto_init", true);
            editor.apply();
            autoInit.this$0.g();
            // The in-memory flag is set to match the stored value.
            autoInit.d = Boolean.TRUE;
        }

        // Register with the event bus unless already registered
        m.b.a.c eventBus = m.b.a.c.b();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.b.containsKey(this);
        }
        // The same instance is never registered twice.
        if (!registered) {
            m.b.a.c defaultBus = m.b.a.c.b();
            p methodFinder = defaultBus.i;
            Objects.requireNonNull(methodFinder);
            List<o> subscriberMethods = p.a_4.get(LandingActivity.class);
            // A class is scanned only once. The result is stored under the class, so later
            // instances reuse it.
            if (subscriberMethods == null) {
                p.a findState = methodFinder.c();
                findState.e = LandingActivity.class;
                findState.f = false;
                findState.g = null;
                // Each pass either reuses superInfo's methods or scans findState.e directly.
                // findState.c() must eventually set findState.e to null, or this loop never ends.
                while (findState.e != null) {
                    m.b.a.s.a info = findState.g;
                    m.b.a.s.a superInfo;
                    if (info != null && info.c() != null) {
                        superInfo = findState.g.c();
                        // superInfo is used only when it describes the class currently being
                        // scanned.
                        if (findState.e != superInfo.b()) {
                            superInfo = null;
                        }
                    } else {
                        superInfo = null;
                    }
                    findState.g = superInfo;
                    if (superInfo != null) {
                        for (o method : superInfo.a()) {
                            if (findState.a(method.a, method.c)) {
                                findState.a.add(method);
                            }
                        }
                    } else {
                        methodFinder.a(findState);
                    }
                    findState.c();
                }
                subscriberMethods = methodFinder.b(findState);
                // An empty result throws, so this class must keep its two annotated popup
                // handlers.
                if (subscriberMethods.isEmpty()) {
                    throw new m.b.a.e("Subscriber " + LandingActivity.class
                            + " and its super classes have no public methods with the @Subscribe annotation");
                }
                p.a_4.put(LandingActivity.class, subscriberMethods);
            }
            // Entries are added under the same bus lock that the registered check uses.
            synchronized (defaultBus) {
                for (o method : subscriberMethods) {
                    defaultBus.j(this, method);
                }
            }
        }

        SharedPrefs.getInstance().preferences.edit().putBoolean("true", true).apply();


        final Toolbar toolbar = findViewById(R.id.toolbar);

        ImageView logoView = toolbar.findViewById(R.id.iv_app_logo);
        ViewUtils.showView(logoView);

        TextView title = toolbar.findViewById(R.id.tv_title);
        ViewUtils.hideView(title);

        TextView balance = toolbar.findViewById(R.id.tv_balance);
        balance.setOnClickListener(new WalletButtonListener(this));

        setupToolbar(toolbar, 0, false);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        NavController navController = g.n.a.h(this, R.id.nav_host_fragment);

        // Connect the drawer menu to the nav controller
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The listener set here is replaced further down, on the same view, by
        // NavigationMenuListener.
        navigationView.setNavigationItemSelectedListener(
                new g.u.v.d_2(navController, navigationView));

        // The weak reference lets the nav controller's listener hold the drawer without keeping
        // the view alive.
        WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        navController.a(
                new g.u.v.e(weakReference, navController));

        // These ids are the set that onSupportNavigateUp checks. At one of them, with a drawer
        // present, Up goes to the drawer branch instead of navigating.
        g.u.v.c.b configurationBuilder = new g.u.v.c.b(
                R.id.nav_home,
                R.id.nav_wallet,
                R.id.nav_share_earn,
                R.id.nav_earning_report,
                R.id.nav_rate,
                R.id.invite,
                R.id.nav_tos,
                R.id.nav_privacy_policy,
                R.id.logout);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // The drawer goes into both the builder and the configuration. onSupportNavigateUp reads
        // it back from the configuration.
        configurationBuilder.b = drawerLayout;
        g.u.v.c configuration = new g.u.v.c(configurationBuilder.a, drawerLayout,
                null, null);

        navController.a(new g.u.v.b(this, configuration));
        appBarConfiguration = configuration;

        // Setup navigation menu items click
        NavigationView navView = findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(
                new NavigationMenuListener(LandingActivity.this));

        // TABS Adapter
        LandingTabsAdapter myViewPagerAdapter = new LandingTabsAdapter(getSupportFragmentManager());

        OfferWallFragment fragmentOne = new OfferWallFragment();
        String tabOne = getResources().getString(R.string.tab_home);
        // Fragments and titles are added in pairs, so title i labels fragment i. Adding one list
        // without the other mislabels the tabs.
        myViewPagerAdapter.fragments.add(fragmentOne);
        myViewPagerAdapter.titles.add(tabOne);

        OfferWallFragment2 fragmentTwo = new OfferWallFragment2();
        String tabTwo = getResources().getString(R.string.tab_share_earn);
        myViewPagerAdapter.fragments.add(fragmentTwo);
        myViewPagerAdapter.titles.add(tabTwo);

        ContestListFragment fragmentThree = new ContestListFragment();
        String tabThree = getResources().getString(R.string.tab_contest);
        myViewPagerAdapter.fragments.add(fragmentThree);
        myViewPagerAdapter.titles.add(tabThree);


        final ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(myViewPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive once it has been created.
        viewPager.setOffscreenPageLimit(2);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        getViewModel().walletAmount.observe(this, new BalanceObserver(this));
        getViewModel().pendingTransferDetails.observe(this, new HomeRefreshObserver(this));

        getViewModel().availableOffer.observe(this, new OfferInfoObserver(this));
        getViewModel().availablePoint.observe(this, new PointInfoObserver(this));

        // This relies on header child 0 containing nav_top_bar. Otherwise findViewById returns
        // null and the next line throws.
        LinearLayout walletLayout = navView.s.n.getChildAt(0)
                .findViewById(R.id.nav_top_bar);
        walletLayout.setOnClickListener(new WalletDrawerClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister from the event bus if registered
        m.b.a.c eventBus = m.b.a.c.b();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.b.containsKey(this);
        }
        // Unsubscribes only if onCreate registered this instance.
        if (registered) {
            m.b.a.c defaultBus = m.b.a.c.b();
            synchronized (defaultBus) {
                List subscribedTypes = defaultBus.b.get(this);
                if (subscribedTypes != null) {
                    for (Object eventType : subscribedTypes) {
                        List subscriptions = defaultBus.a_4.get(eventType);
                        if (subscriptions != null) {
                            int size = subscriptions.size();
                            // After removing at i, stepping i and size back rechecks the element
                            // that shifted into slot i. For [this, this, other], both entries for
                            // this are removed and the loop ends with size 1.
                            for (int i = 0; i < size; i++) {
                                q subscription = (q) subscriptions.get(i);
                                if (subscription.a == this) {
                                    subscription.c = false;
                                    subscriptions.remove(i);
                                    i--;
                                    size--;
                                }
                            }
                        }
                    }
                    // Removing the entry makes containsKey false again, so the instance can be
                    // registered afresh.
                    defaultBus.b.remove(this);
                } else {
                    defaultBus.p.a(Level.WARNING,
                            "Subscriber to unregister was not registered before: " + getClass());
                }
            }
        }

    }

    /**
     * Called when a money credit event is posted; opens the money transfer dialog.
     */
    @m_2
    public final void onReceiveMoneyCreditPopup(ArgsHolder instance) {
        // Locks on the activity, so two posted events start their dialogs one at a time.
        synchronized (this) {
            // A null event is ignored. Otherwise its bundle becomes the dialog's extras.
            if (instance != null) {
                Intent intent = new Intent(LandingActivity.this,
                        MoneyTransferNotificationActivity.class);
                intent.putExtras(instance.bundle);
                startActivity(intent);
            }
        }

    }

    /**
     * Called when a task complete event is posted; opens the task complete dialog.
     */
    @m_2
    public final void onReceiveTaskCompletePopup(StateHolder instance) {
        synchronized (this) {
            if (instance != null) {
                Intent intent = new Intent(LandingActivity.this,
                        TaskCompleteNotificationActivity.class);
                intent.putExtras(instance.bundle);
                startActivity(intent);
            }
        }

    }

    /**
     * This must not be called before the activity is attached, because the store provider reads
     * the store on first access.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    @Override
    public void onStart() {
        // Runs on every start, so returning to the screen fetches again. Each call adds another
        // lifecycle-bound observer.
        super.onStart();
        getViewModel().fetchHomeData()
                .observe(this, new HomeDataObserver(this));

    }

    @Override
    public boolean onSupportNavigateUp() {

        NavController navController = g.n.a.h(LandingActivity.this,
                R.id.nav_host_fragment);
        g.u.v.c appBarConfiguration = this.appBarConfiguration;
        boolean handled;
        // Without a configuration, only the default handling is tried.
        if (appBarConfiguration != null) {
            g.k.b.e drawerLayout = appBarConfiguration.b;
            j_2 currentDestination = navController.d();
            Set<Integer> topLevelDestinations = appBarConfiguration.a;
            if (drawerLayout == null || currentDestination == null || !g.n.a.u(currentDestination, topLevelDestinations)) {
                handled = false;
                if (navController.e() == 1) {
                    navigateToParent:
                    {
                        j_2 currentDestinationf = navController.d();

                        // Climb up while the destination is the start of its parent graph
                        g.u.k_2 parent;
                        int id;
                        // This climbs while the destination id equals its parent's v. For example,
                        // with id 5 and parent.v 5 it climbs again. It stops at the first parent
                        // whose v differs, and returns false if it reaches a node with no parent.
                        do {
                            id = currentDestinationf.o;
                            parent = currentDestinationf.n;
                            if (parent == null) {
                                handled = false;
                                break navigateToParent;
                            }
                            currentDestinationf = parent;
                        }
                        while (parent.v == id);

                        Bundle b = new Bundle();
                        // The launch intent is forwarded only when the hosting activity was
                        // started with data, and the arguments of a matching deep link are added
                        // to it.
                        if (navController.b_3 != null && navController.b_3.getIntent() != null && navController.b_3.getIntent().getData() != null) {
                            b.putParcelable("android-support-nav:controller:deepLinkIntent", navController.b_3.getIntent());
                            j_2.a match = navController.d_5.j(new g.u.i_2(navController.b_3.getIntent()));
                            if (match != null) {
                                b.putAll(match.m.c(match.n));
                            }
                        }

                        Context context = navController.a_4;
                        Intent intentToLaunch;
                        // An activity context relaunches its own class. Otherwise the package's
                        // launch intent is used, or an empty Intent if there is none.
                        if (context instanceof Activity) {
                            intentToLaunch = new Intent(context, context.getClass());
                        } else {
                            intentToLaunch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                            if (intentToLaunch == null) {
                                intentToLaunch = new Intent();
                            }
                        }

                        intentToLaunch.addFlags(268468224);
                        g.u.k_2 graph = navController.d_5;
                        if (graph == null) {
                            // Up navigation here requires a graph to have been set.
                            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                        }

                        // Breadth-first search of the graph for the parent destination
                        int deepFunctionId = currentDestinationf.o;
                        ArrayDeque<j_2> destinationQueue = new ArrayDeque<>();
                        destinationQueue.add(graph);
                        j_2 node = null;

                        // Breadth-first search, so the match found is the shallowest one, and the
                        // search stops there.
                        while (!destinationQueue.isEmpty() && node == null) {
                            j_2 next = destinationQueue.poll();
                            if (next.o == deepFunctionId) {
                                node = next;
                            } else if (next instanceof g.u.k_2) {
                                k_2$a filteringNavigator = new k_2$a((g.u.k_2) next);
                                while (filteringNavigator.hasNext()) {
                                    destinationQueue.add((j_2) filteringNavigator.next());
                                }
                            }
                        }


                        if (node == null) {
                            String destinationName = j_2.i(context, deepFunctionId);
                            throw new IllegalArgumentException("Navigation destination " + destinationName + " cannot be found in the navigation graph " + graph);
                        } else {
                            intentToLaunch.putExtra("android-support-nav:controller:deepLinkIds", node.d());
                            intentToLaunch.putExtra("android-support-nav:controller:deepLinkExtras", b);
                            if (intentToLaunch.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                                throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                            } else {
                                u taskStackBuilder = new u(context);

                                taskStackBuilder.c(new Intent(intentToLaunch));

                                // Every intent in the rebuilt stack carries the intent that was
                                // about to launch.
                                for (int i = 0; i < taskStackBuilder.m.size(); ++i) {
                                    Intent stackIntent = taskStackBuilder.m.get(i);
                                    stackIntent.putExtra("android-support-nav:controller:deepLinkIntent", intentToLaunch);
                                }

                                taskStackBuilder.e();
                                // The hosting activity is finished so that the rebuilt task takes
                                // its place.
                                Activity activity = navController.b_3;
                                if (activity != null) {
                                    activity.finish();
                                }
                                handled = true;
                            }
                        }
                    }
                } else {
                    handled = navController.h();
                }
            } else {
                drawerLayout.a();
                handled = true;
            }
        } else {
            handled = false;
        }

        // The default handling runs only when nothing above consumed the event.
        return handled || super.onSupportNavigateUp();
    }
}
