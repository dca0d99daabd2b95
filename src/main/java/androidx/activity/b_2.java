/*
 * Carries one deferred action, picked by kind, for many unrelated targets. The actions cover
 * activities and fragments, process lifecycle events, news view models fed from NewsStore, a
 * side-sheet settle step, a preference-backed queue, a stalled intent and OkHttp's connection pool
 * and web socket. Both fields are final, so an instance can be run more than once. What a repeat
 * run does depends on the target's state: case 1 clears its runnable, so a second run does
 * nothing. The switch returns after each case, so one run performs exactly one action.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.h1_2;
import androidx.fragment.app.x_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.i0_2;

import app.ui.DetailsWebViewClient;
import app.view.NewsStore;
import checks.Preconditions;
import client.ServiceClient;
import compat.ActivityHelper;
import compat.RecreateCallbacks;
import compat.RecreateHelper;
import connection.ConnectionHandler;
import drag.DragHelper;
import input.DoubleTapDetector;
import input.SearchFieldHelper;
import messaging.IntentRequest;
import state.StateManager;
import task.TaskRunnable;
import util.PreferenceQueue;
import util.SheetSettleTask;
import viewmodel.CategoriesViewModel;
import viewmodel.DetailsViewModel;
import viewmodel.FavouritesViewModel;
import viewmodel.GalleryViewModel;
import viewmodel.TrendingViewModel;

import com.miladex.pratidin.model.Category;
import com.miladex.pratidin.model.CategoryResponse;
import com.miladex.pratidin.model.DetailsResponse;
import com.miladex.pratidin.model.HomeResponse;
import com.miladex.pratidin.model.NewsItem;
import com.miladex.pratidin.model.Trending;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Method;
import java.util.ArrayList;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

/**
 * One Runnable that picks its action from kind and applies it to target. target must have the
 * type the chosen case casts to, or run() throws ClassCastException. Any kind without its own
 * case, including 3 and 15, reaches the default branch and casts target to RealWebSocket.
 */
public final class b_2 implements Runnable {
    /**
     * Chooses the case in run(); a value with no case of its own falls through to the default
     * branch.
     */
    public final int kind;
    /**
     * Holds the object the chosen case casts and acts on; it is never reassigned.
     */
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Joins every entry, each followed by the separator, so entries "a" and "b" with separator ","
     * store "a,b," and an empty list stores "". The join and write happen while holding the
     * entries list's monitor, so any code that locks that list while changing it cannot alter it
     * mid-loop. commit() writes synchronously on the calling thread.
     */
    private final void saveQueue() {
        PreferenceQueue queue = (PreferenceQueue) this.target;
        synchronized (queue.entries) {
            SharedPreferences.Editor editor = queue.preferences.edit();
            String key = queue.key;
            StringBuilder builder = new StringBuilder();
            for (String entry : queue.entries) {
                builder.append(entry);
                builder.append(queue.separator);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ((l_2) target).invalidateOptionsMenu();
                return;
            case 1:
                k_2 holder = (k_2) target;
                // The pending runnable runs first and is only then cleared, so a second run finds
                // null and returns; if the runnable throws, n is left set.
                Runnable runnable = holder.n;
                if (runnable != null) {
                    runnable.run();
                    holder.n = null;
                    return;
                }
                return;
            case 2:
                n_2.a((n_2) target);
                return;
            case 4:
                Activity activity = (Activity) target;
                Object monitor = ActivityHelper.monitor;
                // A finishing activity is skipped outright, with neither the reflective relaunch
                // nor recreate().
                if (!activity.isFinishing()) {
                    boolean recreated = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    Class<?> threadClass = RecreateHelper.activityThreadClass;
                    // From API 28 on, the plain recreate() call is used and the reflective path is
                    // never tried.
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        activity.recreate();
                        recreated = true;
                    } else {
                        // On API 26/27 the activity is relaunched through reflection; any failure falls back to recreate().
                        boolean isOreo = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                        Method relaunchMethod = RecreateHelper.relaunchMethod;
                        // The reflective path needs a stop method on every API level below 28, and
                        // on 26/27 also the relaunch method. When the condition fails, recreated
                        // stays false and the fallback at the end calls recreate().
                        if ((!isOreo || relaunchMethod != null)
                                && (RecreateHelper.altStopMethod != null || RecreateHelper.stopMethod != null)) {
                            try {
                                // A null token or main-thread object leaves recreated false, which
                                // leads to the plain recreate() fallback.
                                Object token = RecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = RecreateHelper.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                        // The callbacks are registered before the relaunch, and
                                        // the first post is queued with the token. The second
                                        // post, which carries the application and the callbacks,
                                        // sits in finally, so it is queued even when the relaunch
                                        // throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = RecreateHelper.mainHandler;
                                        handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 1));
                                        try {
                                            if (isOreo) {
                                                // Nine positional arguments are passed: the activity
                                                // token first, then fixed nulls, a zero and false
                                                // flags.
                                                Object[] relaunchArgs = new Object[9];
                                                relaunchArgs[0] = token;
                                                relaunchArgs[1] = null;
                                                relaunchArgs[2] = null;
                                                relaunchArgs[3] = 0;
                                                relaunchArgs[4] = Boolean.FALSE;
                                                relaunchArgs[5] = null;
                                                relaunchArgs[6] = null;
                                                relaunchArgs[7] = Boolean.FALSE;
                                                relaunchArgs[8] = Boolean.FALSE;
                                                relaunchMethod.invoke(mainThread, relaunchArgs);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 2));
                                        }
                                        // Reached only when the relaunch call returns normally. A
                                        // throw lands in the empty catch, leaves recreated false
                                        // and so still ends in recreate().
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            case 5:
                ArrayList transitioningViews = (ArrayList) target;
                Preconditions.requireParam("$transitioningViews", transitioningViews);
                z0_2.a(View.INVISIBLE, transitioningViews);
                return;
            case 6:
                x_2 fragment = (x_2) target;
                h1_2 viewLifecycleOwner = fragment.b0;
                // The saved bundle goes to the view lifecycle owner and the fragment's copy is
                // nulled, so the same bundle is handed over only once.
                Bundle savedState = fragment.p;
                viewLifecycleOwner.r.b(savedState);
                fragment.p = null;
                return;
            case 7:
                i0_2 processOwner = (i0_2) target;
                i0_2 instance = i0_2.u;
                Preconditions.requireParam("this$0", processOwner);
                // The order matters: ON_STOP needs o, which is set here or on an earlier run. With
                // n=0 and m=0, one run sends ON_PAUSE then ON_STOP; with n=1, m=0 and o false, it
                // sends nothing.
                if (processOwner.n == 0) {
                    processOwner.o = true;
                    processOwner.r.N(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (processOwner.m == 0 && processOwner.o) {
                    processOwner.r.N(androidx.lifecycle.m_2.ON_STOP);
                    processOwner.p = true;
                }
                return;
            case 8:
                ((DetailsWebViewClient) target).activity.binding.progressBar.setVisibility(View.GONE);
                return;
            case 9:
                DetailsViewModel detailsViewModel = (DetailsViewModel) target;
                Object detailsValue = detailsViewModel.newsData.e;
                // A stored value equal to b0_2.k is mapped to null before the cast to
                // DetailsResponse.
                DetailsResponse detailsResponse = (DetailsResponse) (detailsValue != b0_2.k ? detailsValue : null);
                NewsItem newsItem = detailsResponse.getNews();
                // The favourites are reloaded from the store on each toggle, so membership is
                // tested against the latest saved list. The item is removed or added,
                // bookmarkState gets the new state and the whole list is saved back.
                detailsViewModel.favourites = NewsStore.getInstance().getFavourites();
                if (detailsViewModel.isFavourite(newsItem)) {
                    detailsViewModel.favourites.remove(newsItem);
                    detailsViewModel.bookmarkState.h(Boolean.FALSE);
                } else {
                    newsItem.isBookmarked = true;
                    detailsViewModel.favourites.add(newsItem);
                    detailsViewModel.bookmarkState.h(Boolean.TRUE);
                }
                NewsStore.getInstance().saveFavourites(detailsViewModel.favourites);
                return;
            case 10:
                FavouritesViewModel favouritesViewModel = (FavouritesViewModel) target;
                ArrayList<NewsItem> selectedItems = new ArrayList<>();
                // storedItems is replaced with the freshly loaded list. Each of its items is
                // marked selected and put into a new list, and that new list is what gets
                // published.
                for (NewsItem favourite : favouritesViewModel.storedItems = NewsStore.getInstance().getFavourites()) {
                    favourite.isSelected = true;
                    selectedItems.add(favourite);
                }
                favouritesViewModel.itemsData.h(selectedItems);
                return;
            case 11:
                HomeResponse homeResponse = NewsStore.getInstance().get(HomeResponse.class, "home_news");
                // With nothing cached under "home_news", galleryData is left untouched.
                if (homeResponse != null) {
                    ((GalleryViewModel) target).galleryData.h(homeResponse.getPhotoGallery());
                    return;
                }
                return;
            case 12:
                TrendingViewModel trendingViewModel = (TrendingViewModel) target;
                // Both lookups are assigned or published as returned, so a missing cache entry
                // yields null in trending or in categoryData.
                trendingViewModel.trending = NewsStore.getInstance().get(Trending.class, "trending");
                CategoryResponse categoryResponse = NewsStore.getInstance()
                        .get(CategoryResponse.class, "category_response");
                trendingViewModel.categoryData.h(categoryResponse);
                return;
            case 13:
                CategoriesViewModel categoriesViewModel = (CategoriesViewModel) target;
                ArrayList<Category> categories = new ArrayList<>();
                CategoryResponse cachedCategories = NewsStore.getInstance()
                        .get(CategoryResponse.class, "category_response");
                // With no cached category response, the empty list is published.
                for (Category category : categoriesViewModel.categoryList = cachedCategories != null ? cachedCategories.getCategories() : new ArrayList<>()) {
                    NewsStore newsStore = NewsStore.getInstance();
                    String categoryId = category.getId();
                    // isSelected (followed) is recomputed for every category from its id on each run.
                    category.isSelected = newsStore.prefs.contains(categoryId);
                    categories.add(category);
                }
                // A new list object is published on every run, even when its contents match the
                // previous one.
                categoriesViewModel.listData.h(categories);
                return;
            case 14:
                ConnectionHandler connectionHandler = (ConnectionHandler) target;
                ((ServiceClient) connectionHandler.client).post(new TaskRunnable(12, connectionHandler));
                return;
            case 16:
                SheetSettleTask settleTask = (SheetSettleTask) target;
                // pending is cleared before the check, so it is false whether the sheet settles
                // further or not.
                settleTask.pending = false;
                DragHelper dragHelper = settleTask.behavior.i;
                // When there is no drag helper or it has stopped settling, the target state is
                // applied through s() only while h equals 2; any other h leaves the sheet as it
                // is.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    SideSheetBehavior sideSheetBehavior = settleTask.behavior;
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.s(settleTask.targetState);
                        return;
                    }
                    return;
                }
                // While the drag helper still reports motion, settle() runs again with the same
                // target state.
                settleTask.settle(settleTask.targetState);
                return;
            case 17:
                ((SearchFieldHelper) target).setActive(true);
                return;
            case 18:
                DoubleTapDetector doubleTapDetector = (DoubleTapDetector) target;
                // The icon follows the live popup state, and that state is then cached in
                // popupShowing for later comparisons.
                boolean isPopupShowing = doubleTapDetector.autoCompleteView.isPopupShowing();
                doubleTapDetector.updateIcon(isPopupShowing);
                doubleTapDetector.popupShowing = isPopupShowing;
                return;
            case 19:
                StateManager stateManager = (StateManager) target;
                Object stateLock = StateManager.lock;
                stateManager.refresh(false);
                return;
            case 20:
                saveQueue();
                return;
            case 21:
                IntentRequest intentRequest = (IntentRequest) target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentRequest.intent.getAction() + " finishing.");
                // The completion is finished with null after the warning, so whatever waits on it
                // stops waiting even though the intent was not fully processed.
                intentRequest.completion.complete(null);
                return;
            case 22:
                ((RealConnectionPool) target).cleanup(System.nanoTime());
                return;
            default:
                try {
                    while (((RealWebSocket) target).writeOneFrame$okhttp()) ;
                } catch (java.io.IOException e) {
                    ((RealWebSocket) target).failWebSocket(e, null);
                }
                // Frames are written until writeOneFrame$okhttp() returns false. An IOException
                // ends the loop by failing the socket with a null response.
                return;
        }
    }
}
