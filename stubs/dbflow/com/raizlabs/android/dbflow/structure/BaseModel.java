/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** A table model whose operations go through FlowManager's adapter for its class. */
@SuppressWarnings("unchecked")
public class BaseModel implements Model {

    private ModelAdapter<BaseModel> adapter() {
        return FlowManager.getModelAdapter((Class<BaseModel>) getClass());
    }

    @Override
    public boolean save() {
        return adapter().save(this);
    }

    @Override
    public boolean save(DatabaseWrapper databaseWrapper) {
        return adapter().save(this, databaseWrapper);
    }

    @Override
    public boolean update() {
        return adapter().update(this);
    }

    @Override
    public boolean delete() {
        return adapter().delete(this);
    }
}
