// Stand-in for Jmix: the base of the views. It reads the view's XML descriptor (only the elements
// and attributes that this project's descriptors use), reads and stores entities through JPA and
// opens other views by their @ViewController id.
package io.jmix.flowui.view;

import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.router.BeforeEnterObserver;
import com.vaadin.flow.router.HasDynamicTitle;
import com.vaadin.flow.router.RouteConfiguration;
import com.vaadin.flow.router.RouteData;
import com.vaadin.flow.router.RouteParameters;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.support.TransactionTemplate;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.concurrent.Callable;
import javax.xml.parsers.DocumentBuilderFactory;

public abstract class View<E> extends VerticalLayout implements BeforeEnterObserver, HasDynamicTitle {

    @PersistenceContext
    protected EntityManager entityManager;

    @Autowired
    protected TransactionTemplate transaction;

    protected final Element descriptor;

    protected View() {
        String path = getClass().getAnnotation(ViewDescriptor.class).path();
        descriptor = call(() -> {
            try (InputStream in = getClass().getResourceAsStream(path)) {
                return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            }
        });
    }

    @Override
    public String getPageTitle() {
        return descriptor.getAttribute("title");
    }

    /**
     * Runs the given action of the descriptor; the type is the Jmix action type.
     */
    protected abstract void perform(String actionType);

    protected Element element(String tag, String id) {
        NodeList elements = descriptor.getElementsByTagName(tag);
        for (int i = 0; i < elements.getLength(); i++) {
            if (((Element) elements.item(i)).getAttribute("id").equals(id)) {
                return (Element) elements.item(i);
            }
        }
        throw new IllegalStateException("No " + tag + " with id '" + id + "' in " + getClass().getSimpleName());
    }

    @SuppressWarnings("unchecked")
    protected Class<E> entityClass(Element container) {
        return (Class<E>) call(() -> Class.forName(container.getAttribute("class")));
    }

    /**
     * A button for each action element under the given one, labelled with its text.
     */
    protected HorizontalLayout buttons(Element parent) {
        HorizontalLayout buttons = new HorizontalLayout();
        NodeList actions = parent.getElementsByTagName("action");
        for (int i = 0; i < actions.getLength(); i++) {
            Element action = (Element) actions.item(i);
            // An action without a text attribute gets a blank button here, whereas a Jmix standard
            // action such as list_create falls back to its own default caption.
            Button button = new Button(action.getAttribute("text"), event -> perform(action.getAttribute("type")));
            button.setId(action.getAttribute("id"));
            buttons.add(button);
        }
        return buttons;
    }

    protected void open(String viewId, RouteParameters parameters) {
        RouteConfiguration.forApplicationScope().getAvailableRoutes().stream()
                .map(RouteData::getNavigationTarget)
                .filter(target -> target.isAnnotationPresent(ViewController.class)
                        && target.getAnnotation(ViewController.class).id().equals(viewId))
                .findFirst()
                .ifPresent(target -> UI.getCurrent().navigate(target, parameters));
    }

    protected static <T> T call(Callable<T> callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
