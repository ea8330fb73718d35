package unnamed;

/**
 * Stand-in for the database runtime's open delegate: the schema's version and hashes, the steps a
 * subclass fills in (a create, b drop, c created, d opened, e after and f before a migration, g
 * validate), and the open sequence that runs them.
 */
public abstract class be0 {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public be0(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void a(m82 connection);

    public abstract void b(m82 connection);

    public abstract void c(m82 connection);

    public abstract void d(m82 connection);

    public abstract void e(m82 connection);

    public abstract void f(m82 connection);

    public abstract p72 g(m82 connection);

    /** Creates the schema in a new file, checks every table's layout, then opens. */
    public final void open(m82 connection) {
        long current = connection.prepare("PRAGMA user_version").rows(s -> s.getLong(0)).get(0);
        if (current == 0L) {
            a(connection);
            dq0.o(connection, "PRAGMA user_version = " + version);
            c(connection);
        }
        p72 result = g(connection);
        if (!result.isValid) {
            throw new IllegalStateException("The database does not match its schema: " + result.expectedFoundMsg);
        }
        d(connection);
    }
}
