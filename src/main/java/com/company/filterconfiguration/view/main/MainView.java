/*
 * Builds the shell shown at the root route: a navbar with a drawer toggle and the application
 * title, and a drawer that holds a side navigation menu with one entry.
 */
package com.company.filterconfiguration.view.main;

import com.company.filterconfiguration.view.prueba.PruebaListView;
import com.vaadin.flow.component.applayout.AppLayout;
import com.vaadin.flow.component.applayout.DrawerToggle;
import com.vaadin.flow.component.html.H3;
import com.vaadin.flow.component.sidenav.SideNav;
import com.vaadin.flow.component.sidenav.SideNavItem;
import com.vaadin.flow.router.Route;

/**
 * The layout of the views, with the menu in its drawer.
 */
@Route("")
public class MainView extends AppLayout {

    public MainView() {
        SideNav menu = new SideNav();
        // The item's path is taken from the route of PruebaListView, and the application test
        // expects it to resolve to "pruebas".
        menu.addItem(new SideNavItem("Pruebas", PruebaListView.class));
        addToNavbar(new DrawerToggle(), new H3("Filter configuration"));
        addToDrawer(menu);
    }
}
