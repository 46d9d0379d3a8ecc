package com.cynetro.database;

import com.cynetro.niotrondatabase.CynetroDB;

/**
 * Registered by CynetroDatabase.registerListeners, with a new instance for each client.
 */
class GetAllRecordListener implements CynetroDB.OnGetAllRecordListener {
    public GetAllRecordListener() {}
}
