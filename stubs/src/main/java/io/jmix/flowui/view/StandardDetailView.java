// Stand-in for Jmix: a detail view. The route's "id" ("new", or the entity's UUID) selects the
// entity of the instance container named by @EditedEntityContainer; the formLayout's fields edit
// it; detail_saveClose stamps the audit fields, stores it and returns to the list, detail_close
// returns without storing. The audit user is the OS user running the server: there is no sign-in.
package io.jmix.flowui.view;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.datetimepicker.DateTimePicker;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.textfield.TextField;
import com.vaadin.flow.data.binder.Binder;
import com.vaadin.flow.router.BeforeEnterEvent;
import com.vaadin.flow.router.RouteParameters;
import com.vaadin.flow.shared.util.SharedUtil;
import io.jmix.core.Entity;
import io.jmix.core.EntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.lang.reflect.Field;
import java.util.UUID;

public class StandardDetailView<E> extends View<E> {

    private final Class<E> entityClass;
    private final Binder<E> binder;
    private E entity;

    public StandardDetailView() {
        entityClass = entityClass(element("instance", getClass().getAnnotation(EditedEntityContainer.class).value()));
        binder = new Binder<>(entityClass);
        FormLayout form = new FormLayout();
        NodeList fields = ((Element) descriptor.getElementsByTagName("formLayout").item(0)).getElementsByTagName("*");
        for (int i = 0; i < fields.getLength(); i++) {
            Element field = (Element) fields.item(i);
            String property = field.getAttribute("property");
            String label = SharedUtil.propertyIdToHumanFriendly(property);
            Component component;
            if (field.getTagName().equals("textField")) {
                TextField text = new TextField(label);
                binder.forField(text).withNullRepresentation("").bind(property);
                component = text;
            } else {
                DateTimePicker picker = new DateTimePicker(label);
                binder.bind(picker, property);
                component = picker;
            }
            component.setId(field.getAttribute("id"));
            form.add(component);
        }
        add(form, buttons(descriptor));
    }

    @Override
    public void beforeEnter(BeforeEnterEvent event) {
        String id = event.getRouteParameters().get("id").orElseThrow();
        if (id.equals("new")) {
            entity = call(() -> entityClass.getDeclaredConstructor().newInstance());
            EntityEntry entry = ((Entity) entity).__getEntityEntry();
            entry.setNew(true);
            for (Field field : entityClass.getDeclaredFields()) {
                if (field.isAnnotationPresent(JmixGeneratedValue.class)) {
                    entry.setGeneratedId(UUID.randomUUID());
                }
            }
        } else {
            entity = entityManager.find(entityClass, UUID.fromString(id));
        }
        binder.readBean(entity);
    }

    @Override
    protected void perform(String actionType) {
        if (actionType.equals("detail_saveClose")) {
            if (!binder.writeBeanIfValid(entity)) {
                return;
            }
            save();
        }
        open(entityClass.getSimpleName() + ".list", RouteParameters.empty());
    }

    private void save() {
        EntityEntry entry = ((Entity) entity).__getEntityEntry();
        if (entry instanceof EntityEntryAuditable auditable) {
            String user = System.getProperty("user.name");
            if (entry.isNew()) {
                auditable.setCreatedBy(user);
                auditable.setCreatedDate(now(auditable.getCreatedDateClass()));
            }
            auditable.setLastModifiedBy(user);
            auditable.setLastModifiedDate(now(auditable.getLastModifiedDateClass()));
        }
        transaction.executeWithoutResult(status -> {
            if (entry.isNew()) {
                entityManager.persist(entity);
            } else {
                entityManager.merge(entity);
            }
            // before the commit, so that the copies EclipseLink makes of it are not new
            entry.setNew(false);
        });
    }

    /**
     * The current time as the given java.time class, through its static now().
     */
    private static Object now(Class<?> dateClass) {
        return call(() -> dateClass.getMethod("now").invoke(null));
    }
}
