/*
 * Declares the drawer screen's views and included child bindings as public final fields, so they
 * are fixed for the binding's life and read directly by callers and by HomeActivityBinding. The
 * constructor passes 3, the root and the component to e_2 and stores each argument in its field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.e_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Holds the views and included child bindings of the main drawer screen. Every field is final and
 * set once from the subclass constructor, which passes null for dataBindingComponent.
 */
public abstract class HomeActivityBindingBase extends e_2 {

    public final DrawerLayout drawerLayout;
    public final MainContentBindingBase mainContent;
    public final NavigationView navView;
    public final OnlineItemBindingBase onlineItem;
    /**
     * onlineRecyclerView and printRecyclerView share a type, so swapping them in the constructor
     * call would still compile; the subclass passes slot 7, then slot 8.
     */
    public final RecyclerView onlineRecyclerView;
    public final PrintItemBindingBase printItem;
    public final RecyclerView printRecyclerView;
    public final SwitchCompat themeUpdate;

    public HomeActivityBindingBase(Object dataBindingComponent, View root, DrawerLayout drawerLayout, MainContentBindingBase mainContent, NavigationView navView, OnlineItemBindingBase onlineItem, RecyclerView onlineRecyclerView, PrintItemBindingBase printItem, RecyclerView printRecyclerView, SwitchCompat themeUpdate) {
        // The fields below are assigned after this call returns, so they read null while e_2's
        // constructor runs.
        super(3, root, dataBindingComponent);
        this.drawerLayout = drawerLayout;
        // mainContent, onlineItem and printItem are child bindings, not views. HomeActivityBinding
        // calls their t(), v() and w() from its own methods.
        this.mainContent = mainContent;
        this.navView = navView;
        this.onlineItem = onlineItem;
        this.onlineRecyclerView = onlineRecyclerView;
        this.printItem = printItem;
        this.printRecyclerView = printRecyclerView;
        this.themeUpdate = themeUpdate;
    }
}
