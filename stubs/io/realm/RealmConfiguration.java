// Stand-in for Realm's RealmConfiguration (io.realm): names the in-memory store a Realm opens.
package io.realm;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** The store lives in memory only, so there is never an old file to migrate. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** Every RealmObject class is stored, so the modules restrict nothing. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
