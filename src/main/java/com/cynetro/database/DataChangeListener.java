/*
 * Relays the database client's change notifications to the owning component, raising OnDataAdded
 * with tag and value, and OnDataRemoved with only the tag.
 */
package com.cynetro.database;

import com.cynetro.niotrondatabase.CynetroDB;

/**
 * Registered by CynetroDatabase.registerListeners, with a new instance for each client.
 */
class DataChangeListener implements CynetroDB.OnDataChangeListener {
    /**
     * Component that receives every forwarded call.
     */
    private final CynetroDatabase component;

    public DataChangeListener(CynetroDatabase component) {
        this.component = component;
    }

    @Override
    public void onDataAdded(String tag, String value) {
        component.OnDataAdded(tag, value);
    }

    @Override
    public void onDataRemoved(String tag) {
        component.OnDataRemoved(tag);
    }
}
