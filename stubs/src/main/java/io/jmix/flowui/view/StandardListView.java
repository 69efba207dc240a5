// Stand-in for Jmix: a list view. The data grid named by @LookupComponent shows the rows that its
// collection container's query loads, and its list_create, list_edit and list_remove actions open
// the entity's detail view or remove the selected rows.
package io.jmix.flowui.view;

import com.vaadin.flow.component.confirmdialog.ConfirmDialog;
import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.router.BeforeEnterEvent;
import com.vaadin.flow.router.RouteParameters;
import io.jmix.core.Entity;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.Set;

public class StandardListView<E> extends View<E> {

    private final Class<E> entityClass;
    private final String query;
    private final Grid<E> grid;

    public StandardListView() {
        Element gridElement = element("dataGrid", getClass().getAnnotation(LookupComponent.class).value());
        Element container = element("collection", gridElement.getAttribute("dataContainer"));
        entityClass = entityClass(container);
        query = container.getElementsByTagName("query").item(0).getTextContent().trim();
        grid = new Grid<>(entityClass, false);
        grid.setId(gridElement.getAttribute("id"));
        if (gridElement.hasAttribute("selectionMode")) {
            grid.setSelectionMode(Grid.SelectionMode.valueOf(gridElement.getAttribute("selectionMode")));
        }
        NodeList columns = gridElement.getElementsByTagName("column");
        for (int i = 0; i < columns.getLength(); i++) {
            grid.addColumn(((Element) columns.item(i)).getAttribute("property"));
        }
        add(buttons(gridElement), grid);
    }

    @Override
    public void beforeEnter(BeforeEnterEvent event) {
        load();
    }

    private void load() {
        grid.setItems(entityManager.createQuery(query, entityClass).getResultList());
    }

    /**
     * Edit takes exactly one selected row and remove at least one; otherwise they do nothing.
     */
    @Override
    protected void perform(String actionType) {
        Set<E> selected = grid.getSelectedItems();
        String detailId = entityClass.getSimpleName() + ".detail";
        if (actionType.equals("list_create")) {
            open(detailId, new RouteParameters("id", "new"));
        } else if (actionType.equals("list_edit") && selected.size() == 1) {
            Object id = ((Entity) selected.iterator().next()).__getEntityEntry().getEntityId();
            open(detailId, new RouteParameters("id", id.toString()));
        } else if (actionType.equals("list_remove") && !selected.isEmpty()) {
            // The dialog's texts are fixed English strings here, while Jmix takes the remove
            // confirmation's texts from its message bundles.
            ConfirmDialog dialog = new ConfirmDialog("Confirmation", "Remove " + selected.size() + " selected row(s)?",
                    "Remove", event -> remove(selected));
            dialog.setCancelable(true);
            dialog.open();
        }
    }

    private void remove(Set<E> selected) {
        transaction.executeWithoutResult(status -> selected.forEach(
                entity -> entityManager.remove(entityManager.merge(entity))));
        load();
    }
}
