/*
 * Spring Boot integration tests that drive the Vaadin views through Karibu's mocked UI against an
 * in-memory HSQLDB database, with no browser or servlet container. Each test gets a fresh mocked
 * UI and an empty Prueba table. Rows are stored either directly through the EntityManager inside a
 * transaction (store) or through the list and detail views (create). Reads that must prove a
 * database round trip first evict EclipseLink's shared cache. Buttons and the grid are located by
 * their text or component id.
 */
package com.company.filterconfiguration;

import com.company.filterconfiguration.entity.Prueba;
import com.company.filterconfiguration.view.main.MainView;
import com.company.filterconfiguration.view.prueba.PruebaDetailView;
import com.company.filterconfiguration.view.prueba.PruebaListView;
import com.github.mvysny.kaributesting.v10.MockVaadin;
import com.github.mvysny.kaributesting.v10.Routes;
import com.github.mvysny.kaributesting.v10.pro.ConfirmDialogKt;
import com.github.mvysny.kaributesting.v10.spring.MockSpringServlet;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.confirmdialog.ConfirmDialog;
import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.component.sidenav.SideNavItem;
import com.vaadin.flow.component.textfield.TextField;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import kotlin.jvm.functions.Function0;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.transaction.support.TransactionTemplate;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import static com.github.mvysny.kaributesting.v10.LocatorJ._click;
import static com.github.mvysny.kaributesting.v10.LocatorJ._find;
import static com.github.mvysny.kaributesting.v10.LocatorJ._get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The database is in memory and lives as long as the cached Spring context, so rows left by one
 * test would still be there in the next one without the delete in setUp.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:hsqldb:mem:test")
class FilterConfigurationApplicationTest {

    private static Routes routes;

    @Autowired
    private ApplicationContext context;

    @PersistenceContext
    private EntityManager entityManager;

    @Autowired
    private TransactionTemplate transaction;

    @BeforeAll
    static void discoverRoutes() {
        // Scans the application package for @Route classes, so the mocked servlet can resolve ""
        // to MainView and "pruebas" to the list view.
        routes = new Routes().autoDiscoverViews("com.company.filterconfiguration");
    }

    @BeforeEach
    void setUp() {
        // The same factory goes to MockVaadin and to the servlet, so every UI created during a
        // test is a plain UI.
        Function0<UI> uiFactory = UI::new;
        // MockSpringServlet creates the views through the Spring context, which fills their
        // @Autowired and @PersistenceContext fields just as in the running application.
        MockVaadin.setup(uiFactory, new MockSpringServlet(routes, context, uiFactory));
        // A bulk JPQL delete needs an active transaction, because executeUpdate throws
        // TransactionRequiredException without one, so it runs inside the TransactionTemplate.
        transaction.executeWithoutResult(status -> entityManager.createQuery("delete from Prueba").executeUpdate());
    }

    @AfterEach
    void tearDown() {
        // Clears the mocked UI and session from the current thread, so the next setUp starts from
        // nothing.
        MockVaadin.tearDown();
    }

    @Test
    void startShowsMainViewWithMenuToPruebas() {
        UI.getCurrent().navigate("");
        assertInstanceOf(MainView.class, UI.getCurrent().getCurrentView());
        SideNavItem menuItem = _get(SideNavItem.class);
        assertEquals("Pruebas", menuItem.getLabel());
        assertEquals("pruebas", menuItem.getPath());
    }

    @Test
    void pruebaStoredThroughEntityManagerIsReadBack() {
        Prueba prueba = store("C1", "Ana");
        // Outside a transaction the shared EntityManager keeps no persistence context between
        // calls, so evicting the shared cache is enough to make find read the row from the
        // database rather than return the stored object.
        entityManager.getEntityManagerFactory().getCache().evictAll();
        Prueba read = entityManager.find(Prueba.class, prueba.getId());
        assertEquals("C1", read.getCodigoCentro());
        assertEquals("Ana", read.getEmpleado());
        // The timestamp is compared after the round trip, so a column that dropped or changed part
        // of the value would fail here.
        assertEquals(prueba.getMarcaTiempoTerminal(), read.getMarcaTiempoTerminal());
    }

    @Test
    void listShowsStoredPruebas() {
        store("C1", "Ana");
        store("C2", "Luis");
        UI.getCurrent().navigate("pruebas");
        // Sorted because the list view's query does not guarantee an order.
        assertEquals(List.of("C1", "C2"), grid().getListDataView().getItems().map(Prueba::getCodigoCentro).sorted().toList());
    }

    @Test
    void editAndRemoveDoNothingWithoutSelection() {
        store("C1", "Ana");
        UI.getCurrent().navigate("pruebas");
        // With no row selected, Edit must not navigate and Remove must not open a confirmation
        // dialog; the two assertions below check both.
        _click(button("Edit"));
        _click(button("Remove"));
        assertInstanceOf(PruebaListView.class, UI.getCurrent().getCurrentView());
        assertTrue(_find(ConfirmDialog.class).isEmpty());
    }

    @Test
    void removeDeletesSelectedAfterConfirmation() {
        store("C1", "Ana");
        store("C2", "Luis");
        Prueba kept = store("C3", "Eva");
        UI.getCurrent().navigate("pruebas");
        // Selects every row except kept; this relies on the grid allowing multiple selection,
        // since in single mode each select would replace the previous one. The filter compares
        // items by id, because kept is a different instance from the one the grid loaded.
        grid().getListDataView().getItems().filter(p -> !p.equals(kept)).forEach(grid()::select);
        _click(button("Remove"));
        // Simulates pressing the dialog's confirm button, which runs the remove listener.
        ConfirmDialogKt._fireConfirm(_get(ConfirmDialog.class));
        // Checks the grid after its reload, and the line below checks the table itself, so a
        // removal that only reached the grid would fail.
        assertEquals(List.of(kept), grid().getListDataView().getItems().toList());
        assertEquals(List.of(kept), entityManager.createQuery("select e from Prueba e", Prueba.class).getResultList());
    }

    @Test
    void createStoresPruebaWithGeneratedIdAndAuditFields() {
        Prueba created = create("C1", "Ana");
        assertNotNull(created.getId());
        assertEquals("Ana", created.getEmpleado());
        // The expected audit user is the OS user running the tests, which is what the detail view
        // stamps.
        assertEquals(System.getProperty("user.name"), created.getCreatedBy());
        assertEquals(System.getProperty("user.name"), created.getLastModifiedBy());
        assertNotNull(created.getCreatedDate());
        // After OK the detail view navigates back to the list, which reloads and shows the new
        // row.
        assertInstanceOf(PruebaListView.class, UI.getCurrent().getCurrentView());
        assertEquals(List.of(created), grid().getListDataView().getItems().toList());
    }

    @Test
    void editUpdatesPruebaAndLastModifiedOnly() {
        Prueba created = create("C1", "Ana");
        // Index 0 is the only row, the one create just stored.
        grid().select(grid().getListDataView().getItem(0));
        _click(button("Edit"));
        assertInstanceOf(PruebaDetailView.class, UI.getCurrent().getCurrentView());
        // The field must already hold the stored value, showing that the detail view read the
        // entity for the id in the route.
        assertEquals("C1", _get(TextField.class, spec -> spec.withId("codigoCentroField")).getValue());
        _get(TextField.class, spec -> spec.withId("empleadoField")).setValue("Ana Maria");
        _click(button("OK"));
        entityManager.getEntityManagerFactory().getCache().evictAll();
        Prueba edited = entityManager.find(Prueba.class, created.getId());
        assertEquals("Ana Maria", edited.getEmpleado());
        // The created date must be the same point in time after the edit, while the last-modified
        // date must move strictly later.
        assertTrue(edited.getCreatedDate().isEqual(created.getCreatedDate()));
        assertTrue(edited.getLastModifiedDate().isAfter(created.getLastModifiedDate()));
    }

    /**
     * Stores a row without the UI: the id is set by hand and no audit fields are filled, unlike in
     * create.
     */
    private Prueba store(String codigoCentro, String empleado) {
        Prueba prueba = new Prueba();
        prueba.setId(UUID.randomUUID());
        prueba.setCodigoCentro(codigoCentro);
        prueba.setEmpleado(empleado);
        // A fixed value, so the read-back test has a known timestamp to compare.
        prueba.setMarcaTiempoTerminal(LocalDateTime.of(2026, 12, 1, 10, 30));
        // After the transaction commits, the returned instance is detached, and tests compare it
        // only by id or field values.
        transaction.executeWithoutResult(status -> entityManager.persist(prueba));
        return prueba;
    }

    /**
     * Drives Create, fills both text fields and presses OK, then returns the stored row.
     * getSingleResult throws unless exactly one row exists, which holds because setUp empties the
     * table and the caller stores nothing before.
     */
    private Prueba create(String codigoCentro, String empleado) {
        UI.getCurrent().navigate("pruebas");
        _click(button("Create"));
        assertInstanceOf(PruebaDetailView.class, UI.getCurrent().getCurrentView());
        _get(TextField.class, spec -> spec.withId("codigoCentroField")).setValue(codigoCentro);
        _get(TextField.class, spec -> spec.withId("empleadoField")).setValue(empleado);
        _click(button("OK"));
        entityManager.getEntityManagerFactory().getCache().evictAll();
        return entityManager.createQuery("select e from Prueba e", Prueba.class).getSingleResult();
    }

    @SuppressWarnings("unchecked")
    private Grid<Prueba> grid() {
        // The id comes from the list view's descriptor; the cast is unchecked because Grid.class
        // is the raw type.
        return _get(Grid.class, spec -> spec.withId("pruebasDataGrid"));
    }

    private Button button(String text) {
        // Karibu's _get fails unless exactly one visible button has this text.
        return _get(Button.class, spec -> spec.withText(text));
    }
}
