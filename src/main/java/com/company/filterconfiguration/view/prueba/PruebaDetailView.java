/*
 * Declares the Jmix detail view that edits one Prueba entity inside MainView's layout, with its
 * components defined in prueba-detail-view.xml and bound through the pruebaDc container.
 */
package com.company.filterconfiguration.view.prueba;

import com.company.filterconfiguration.entity.Prueba;
import com.company.filterconfiguration.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

/**
 * The :id route parameter selects which Prueba the inherited StandardDetailView loads into
 * pruebaDc; no behaviour is added beyond the base class.
 */
@Route(value = "pruebas/:id", layout = MainView.class)
@ViewController(id = "Prueba.detail")
@ViewDescriptor(path = "prueba-detail-view.xml")
@EditedEntityContainer("pruebaDc")
public class PruebaDetailView extends StandardDetailView<Prueba> {
}
