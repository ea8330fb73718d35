package unnamed;

/**
 * Stand-in for the database runtime's open delegate: the schema's version and hashes, the steps a
 * subclass fills in, and the open sequence that runs them.
 */
public abstract class OpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(DbConnection connection);

    public abstract void dropAllTables(DbConnection connection);

    public abstract void onCreate(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onPostMigrate(DbConnection connection);

    public abstract void onPreMigrate(DbConnection connection);

    public abstract ValidationResult onValidateSchema(DbConnection connection);

    /** Creates the schema in a new file, checks every table's layout, then opens. */
    public final void open(DbConnection connection) {
        long current = connection.prepare("PRAGMA user_version").rows(s -> s.getLong(0)).get(0);
        if (current == 0L) {
            createAllTables(connection);
            Statements.execute(connection, "PRAGMA user_version = " + version);
            onCreate(connection);
        }
        ValidationResult result = onValidateSchema(connection);
        if (!result.isValid) {
            throw new IllegalStateException("The database does not match its schema: " + result.expectedFoundMsg);
        }
        onOpen(connection);
    }
}
