/*
 * Builds the main screen around a NewsRepository view model and the activity_home binding.
 * bindViewModel wires the toolbar and drawer toggle, the drawer menu, the bottom bar's link to the
 * nav host's RouteController, the theme switch, two vertical lists, the categories LiveData and
 * the two section headers. While the is_token_pushed preference is false, it sends a stored FCM
 * token or requests a new one. It then calls setupRemoteConfig, which fetches remote config and
 * ties the success listener to a lifecycle fragment. onBackPressed and onNavigationItemSelected
 * read the binding field, so bindViewModel must have run before either of them is called.
 */
package com.miladex.pratidin.view.activity;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.x_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.lifecycle.ViewModel;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.l_2;

import gms.ActivityHolder;
import gms.LifecycleFragment;

import com.miladex.pratidin.R;
import com.google.firebase.messaging.FirebaseMessaging;

import compat.BookmarkTask;
import compat.DrawerToggle;
import compat.ToggleDelegate;

import app.binding.HomeActivityBindingBase;

import callbacks.DispatchListener;

import nav.BackStackEntry;
import nav.Destination;
import nav.RouteController;

import app.view.NewsStore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import app.navigation.NavMenuUpdater;
import app.ui.DataBindingActivity;
import app.ui.DrawerSectionToggle;
import app.ui.ReselectListener;
import app.ui.ThemeSwitchListener;
import app.ui.UiUpdateObserver;

import api.ApiRepository;

import core.AppInstance;
import core.TaskCalls;

import exec.HandlerExecutor;

import navview.NavBarView;
import navview.NavItemSelectedListener;

import app.data.NewsRepository;

import checks.NullChecks;

import remote.SettingsTask;
import remote.TokenListener;

import remoteconfig.ConfigComponent;
import remoteconfig.RemoteConfig;

import res.ResourceLoader;

import tasks.ListenerRecord;
import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.StopCallback;
import tasks.TaskSource;

public class HomeActivity extends DataBindingActivity implements NavItemSelectedListener {

    /**
     * Assigned in bindViewModel and null before then; the back and menu handlers read the drawer
     * through it.
     */
    public HomeActivityBindingBase binding;

    /**
     * The "firebase" instance taken from ConfigComponent, set each time setupRemoteConfig runs.
     */
    public RemoteConfig remoteConfig;

    public static final int INITIAL_STATE = 0;

    @Override
    public final void onBackPressed() {
        // Looks up the view at Gravity.START; a null view counts as not matching, so the back
        // press falls through to the superclass.
        View drawerView = binding.drawerLayout.e(Gravity.START);
        if (drawerView != null ? DrawerLayout.n(drawerView) : false) {
            binding.drawerLayout.c();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_home;
    }

    // Drawer rows name the bottom bar's destinations: close the drawer and show the one tapped.
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        binding.drawerLayout.c();
        // The tapped item's id is passed to navigate as a destination id, so drawer menu ids must
        // match destinations in the nav graph. Unlike bindViewModel, this path casts the lookup
        // result without a null check, so a NavHostFragment must be present.
        return ((NavHostFragment) q().C(R.id.nav_host_fragment_activity_main)).U().navigate(item.getItemId());
    }

    @Override
    public final Class getViewModelClass() {
        return NewsRepository.class;
    }

    @Override
    public final void bindViewModel(ViewModel viewModel, ViewDataBinding dataBinding) {
        NewsRepository homeViewModel = (NewsRepository) viewModel;
        binding = (HomeActivityBindingBase) dataBinding;

        // Toolbar
        setActionToolbar(binding.mainContent.toolbar);
        // Navigation Drawer
        // Menu Animation
        DrawerToggle actionBarToggle = new DrawerToggle(
                this, binding.drawerLayout, binding.mainContent.toolbar);
        // Registers the toggle as drawer listener
        DrawerLayout drawerLayout = binding.drawerLayout;
        // The listener list is created lazily, so the first registered listener has to create it.
        if (drawerLayout.F == null) {
            drawerLayout.F = new ArrayList<>();
        }
        drawerLayout.F.add(actionBarToggle);
        // Syncs the toggle with the current drawer state
        DrawerLayout toggleDrawer = actionBarToggle.drawerLayout;
        View drawerView = toggleDrawer.e(Gravity.START);
        // Sets the toggle to 1.0 when the start drawer passes DrawerLayout.n and to 0.0 otherwise,
        // so the icon matches the drawer's current state.
        actionBarToggle.setPosition((drawerView != null ? DrawerLayout.n(drawerView) : false) ? 1.0F : 0.0F);
        View currentDrawerView = toggleDrawer.e(Gravity.START);
        // Picks closeDescription for a matching drawer and openDescription otherwise, using the
        // same test as the position.
        int description = (currentDrawerView != null ? DrawerLayout.n(currentDrawerView) : false)
                ? actionBarToggle.closeDescription : actionBarToggle.openDescription;
        boolean warned = actionBarToggle.warned;
        ToggleDelegate delegate = actionBarToggle.delegate;
        // The warned flag limits the log to once per toggle, and only when the delegate reports no
        // visible navigation icon.
        if (!warned && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            actionBarToggle.warned = true;
        }
        delegate.setUpIndicator(actionBarToggle.slider, description);
        // Menu Listener
        binding.navView.setNavigationItemSelectedListener(this);

        // BottomNavigationView
        NavHostFragment navHostFragment = (NavHostFragment) q()
                .C(R.id.nav_host_fragment_activity_main);
        // If no fragment is found, the bottom bar gets no item-selected listener or menu updater,
        // but the reselect listener below is still set.
        if (navHostFragment != null) {
            RouteController navController = navHostFragment.U();
            NavBarView navigationBarView = binding.mainContent.bottomNavView;
            // Navigation
            NullChecks.checkNotNull("navigationBarView", navigationBarView);
            NullChecks.checkNotNull("navController", navController);
            navigationBarView.setOnItemSelectedListener(new DispatchListener(2, navController));
            // Updates selection when backstack changes
            WeakReference<NavBarView> weakReference = new WeakReference<>(navigationBarView);
            NavMenuUpdater updater = new NavMenuUpdater(weakReference, navController);
            navController.destinationListeners.add(updater);
            // the currently displayed destination is the final item in the stack
            if (!navController.backStack.isEmpty()) {
                // With an empty back stack, no selection is made now; the updater only acts on
                // later destination changes.
                BackStackEntry backStackEntry = navController.backStack.last();
                Destination currentDestination = backStackEntry.destination;
                // The arguments are read but the result is not used.
                backStackEntry.getArguments();
                updater.updateMenuSelection(navController, currentDestination);
            }
        }

        binding.mainContent.bottomNavView.setOnItemReselectedListener(new ReselectListener(0));

        // is_dark defaults to false, so the switch starts checked; a checked switch means is_dark
        // is false.
        binding.themeUpdate.setChecked(!NewsStore.getInstance().prefs.getBoolean("is_dark", false));
        binding.themeUpdate.setOnCheckedChangeListener(new ThemeSwitchListener(this, 0));

        // RecyclerView
        Drawable divider = ResourceLoader.getDrawable(this, R.drawable.divider);
        // One decoration instance is shared by both lists.
        l_2 dividerItemDecoration = new l_2(this);
        // Throws NullPointerException if the divider drawable could not be loaded, before it is
        // assigned.
        Objects.requireNonNull(divider);
        dividerItemDecoration.a = divider;

        binding.onlineRecyclerView.i(dividerItemDecoration);
        binding.onlineRecyclerView.setHasFixedSize(true);
        // Each list gets its own LinearLayoutManager, because RecyclerView does not allow a layout
        // manager to be attached to two lists.
        binding.onlineRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        binding.printRecyclerView.i(dividerItemDecoration);
        binding.printRecyclerView.setHasFixedSize(true);
        binding.printRecyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));

        // LiveData
        homeViewModel.categoriesData.d(this, new UiUpdateObserver(2, this));

        binding.onlineItem.root.setOnClickListener(new DrawerSectionToggle(this, 0));
        binding.printItem.root.setOnClickListener(new DrawerSectionToggle(this, 1));

        NewsStore util = NewsStore.getInstance();
        // The token step runs only while is_token_pushed is false. This method does not set that
        // flag.
        if (!util.prefs.getBoolean("is_token_pushed", false)) {
            NewsStore store = NewsStore.getInstance();
            String token;
            // The stored token is read while holding the store's lock.
            synchronized (store) {
                token = store.prefs.getString("fcm_token", null);
            }
            if (token != null) {
                // Token exist
                ApiRepository.pushToken(token);
            } else {
                // Fetches Token
                FirebaseMessaging messaging = FirebaseMessaging.c();
                // The token request runs on messaging.f and completes tokenSource; TokenListener
                // is queued to run on the main executor.
                TaskSource tokenSource = new TaskSource();
                BookmarkTask tokenRequest = new BookmarkTask(messaging, 18, tokenSource);
                messaging.f.execute(tokenRequest);
                PendingTask tokenTask = tokenSource.task;
                TokenListener tokenListener = new TokenListener();
                HandlerExecutor mainExecutor = MainExecutors.MAIN;
                ListenerRecord tokenRecord = new ListenerRecord(mainExecutor, tokenListener);
                tokenTask.listenerQueue.add(tokenRecord);
                // Called after the listener is queued, so a request that finished in the meantime
                // still reaches it.
                tokenTask.notifyIfComplete();
            }
        }

        // Remote config is set up last, after every view and observer is in place.
        setupRemoteConfig();
    }

    public final void setupRemoteConfig() {
        // Remote Config
        remoteConfig = ((ConfigComponent) AppInstance.getInstance().get(ConfigComponent.class)).get("firebase");
        // configSettings takes the value passed to a, and settings is built from it.
        x_2 configSettings = new x_2();
        configSettings.a(10800L);
        x_2 settings = new x_2(configSettings);
        RemoteConfig config = remoteConfig;
        // Applies the settings on the config executor
        SettingsTask settingsTask = new SettingsTask(config, 1, settings);
        // The settings are handed to config.executor, and fetch is called right after without
        // waiting for that task.
        TaskCalls.call(config.executor, settingsTask);
        PendingTask fetchTask = remoteConfig.fetch();

        // DispatchListener(0, this) runs on the main executor when the fetch task reports success.
        DispatchListener onSuccessListener = new DispatchListener(0, this);
        ListenerRecord listenerRecord = new ListenerRecord(MainExecutors.MAIN, onSuccessListener);
        fetchTask.listenerQueue.add(listenerRecord);
        // The new ActivityHolder is created but not kept.
        new ActivityHolder(this);
        // Looks up or adds the fragment that removes the listener on stop
        WeakHashMap fragmentRefs = LifecycleFragment.fragmentRefs;
        // fragmentRefs maps activities weakly to their lifecycle fragment. A cached fragment is
        // reused only while its reference still holds it.
        Reference reference = (WeakReference) fragmentRefs.get(this);
        LifecycleFragment lifecycleFragment;
        if (reference == null || (lifecycleFragment = (LifecycleFragment) reference.get()) == null) {
            try {
                // Falls back to a lookup by tag. A fragment of another type under that tag is
                // reported as IllegalStateException.
                lifecycleFragment = (LifecycleFragment) q().D("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
            }
            // A missing fragment, or one whose x is true, is replaced by a new one added under the
            // same tag.
            if (lifecycleFragment == null || lifecycleFragment.x) {
                lifecycleFragment = new LifecycleFragment();
                FragmentManager fragmentManager = q();
                a_2 transaction = new a_2(fragmentManager);
                transaction.e(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                transaction.d(true);
            }
            // Caches the fragment weakly, so the map does not keep the activity's fragment alive.
            fragmentRefs.put(this, new WeakReference<>(lifecycleFragment));
        }
        // Reuses the callback registered as "TaskOnStopCallback"; otherwise a new one is built on
        // the fragment.
        StopCallback stopCallback = lifecycleFragment.getCallback(StopCallback.class, "TaskOnStopCallback");
        if (stopCallback == null) {
            stopCallback = new StopCallback(lifecycleFragment);
        }
        // The listener record is added weakly while holding the listeners list's lock.
        synchronized (stopCallback.listeners) {
            stopCallback.listeners.add(new WeakReference(listenerRecord));
        }
        // Checked only after registration, so a fetch that already finished still delivers to the
        // listener.
        fetchTask.notifyIfComplete();
    }

    @Override
    public final AssetManager getAssets() {
        // Takes assets from the activity's current Resources.
        return getResources().getAssets();
    }
}
