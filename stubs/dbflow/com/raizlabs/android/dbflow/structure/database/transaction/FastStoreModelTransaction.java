/* Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), written for this app. */
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Saves a list of models through one adapter inside the transaction that executes it. */
public class FastStoreModelTransaction<T> implements ITransaction {

    private final ModelAdapter<T> modelAdapter;
    private final List<T> models;

    private FastStoreModelTransaction(Builder<T> builder) {
        this.modelAdapter = builder.modelAdapter;
        this.models = builder.models;
    }

    /**
     * This stub only builds save transactions, unlike DBFlow, whose FastStoreModelTransaction also
     * offers insertBuilder and updateBuilder.
     */
    public static <T> Builder<T> saveBuilder(ModelAdapter<T> modelAdapter) {
        return new Builder<>(modelAdapter);
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        modelAdapter.saveAll(models, databaseWrapper);
    }

    public static final class Builder<T> {

        private final ModelAdapter<T> modelAdapter;
        private final List<T> models = new ArrayList<>();

        Builder(ModelAdapter<T> modelAdapter) {
            this.modelAdapter = modelAdapter;
        }

        public Builder<T> addAll(Collection<? extends T> models) {
            if (models != null) {
                this.models.addAll(models);
            }
            return this;
        }

        public FastStoreModelTransaction<T> build() {
            return new FastStoreModelTransaction<>(this);
        }
    }
}
