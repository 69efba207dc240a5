// Stand-in for Jmix: gives every clone that EclipseLink makes of an entity its own entry, since a
// shallow clone otherwise shares the entry, and so its source, with the object it was cloned from.
package io.jmix.eclipselink;

import io.jmix.core.Entity;
import org.eclipse.persistence.config.SessionCustomizer;
import org.eclipse.persistence.descriptors.DescriptorEvent;
import org.eclipse.persistence.descriptors.DescriptorEventAdapter;
import org.eclipse.persistence.sessions.Session;

public class EntityEntryCustomizer implements SessionCustomizer {

    @Override
    public void customize(Session session) {
        DescriptorEventAdapter listener = new DescriptorEventAdapter() {
            @Override
            public void postClone(DescriptorEvent event) {
                ((Entity) event.getObject()).__copyEntityEntry();
            }
        };
        session.getDescriptors().values().stream()
                .filter(descriptor -> Entity.class.isAssignableFrom(descriptor.getJavaClass()))
                .forEach(descriptor -> descriptor.getEventManager().addListener(listener));
    }
}
