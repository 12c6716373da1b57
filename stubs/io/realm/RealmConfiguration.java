// Stand-in for Realm (io.realm): how the default Realm is opened.
package io.realm;

import android.content.Context;

/**
 * Names the database. The in-memory Realm keeps one database per name. Such a database starts
 * empty at the current schema version, so there is never older data to upgrade: the schema version
 * and the migration are taken and not kept, and the migration is never run.
 */
public class RealmConfiguration {

    final String name;

    private RealmConfiguration(Builder builder) {
        this.name = builder.name;
    }

    public static class Builder {

        private String name = "default.realm";

        public Builder(Context context) {
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
