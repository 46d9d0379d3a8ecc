/*
 * Relays the outcome of a tag lookup to the owning component, raising OnGotValueByTag with both
 * tag and value on success and OnErrorGettingValueByTag with the error text otherwise.
 */
package com.cynetro.database;

import com.cynetro.niotrondatabase.CynetroDB;

/**
 * Registered by CynetroDatabase.registerListeners, with a new instance for each client.
 */
class GetValueByTagListener implements CynetroDB.OnGetValueByTagListener {
    private final CynetroDatabase component;

    public GetValueByTagListener(CynetroDatabase component) {
        this.component = component;
    }

    @Override
    public void onGotValueByTag(String tag, String value) {
        component.OnGotValueByTag(tag, value);
    }

    @Override
    public void onError(String error) {
        component.OnErrorGettingValueByTag(error);
    }
}
