/*
 * Declares the Jmix list view of Prueba entities at the "pruebas" route, shown inside MainView's
 * layout, with its components defined in prueba-list-view.xml.
 */
package com.company.filterconfiguration.view.prueba;

import com.company.filterconfiguration.entity.Prueba;
import com.company.filterconfiguration.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

/**
 * pruebasDataGrid acts as the lookup component, so its selected rows are what the view returns
 * when opened for picking; opened as a dialog, it is 64em wide.
 */
@Route(value = "pruebas", layout = MainView.class)
@ViewController(id = "Prueba.list")
@ViewDescriptor(path = "prueba-list-view.xml")
@LookupComponent("pruebasDataGrid")
@DialogMode(width = "64em")
public class PruebaListView extends StandardListView<Prueba> {
}
